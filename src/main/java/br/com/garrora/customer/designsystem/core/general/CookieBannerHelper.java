package br.com.garrora.customer.designsystem.core.general;

import com.orhanobut.hawk.Hawk;

import kotlin.jvm.internal.Intrinsics;

import okio._UtilKt;

public final class CookieBannerHelper {
   public static boolean showCookieBanner() {
      Object consentMode = Hawk.hawkFacade.get(Boolean.FALSE, "CONSENT_MODE");
      Intrinsics.checkNotNullExpressionValue(consentMode, "get(CONSENT_MODE, false)");
      // Shows the banner only when the stored consent mode is false or missing and no user is
      // logged in.
      return !((Boolean)consentMode).booleanValue() && !_UtilKt.isUserLogged();
   }
}

/*
 * Decides whether the cookie consent banner should show, which happens only when the Hawk flag
 * "CONSENT_MODE" is not true and no user is logged in.
 */
package br.com.garrora.customer.designsystem.core.general;

import com.orhanobut.hawk.Hawk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import br.com.garrora.customer.localstorage.UserLocalStorage;

public final class CookieBannerHelper {
   public static boolean showCookieBanner() {
      // Hawk returns the false default when the key was never written, so a logged-out user who
      // has never consented sees the banner.
      Object consentMode = Hawk.get("CONSENT_MODE", Boolean.FALSE);
      Intrinsics.checkNotNullExpressionValue(consentMode, "get(CONSENT_MODE, false)");
      return !((Boolean)consentMode).booleanValue() && !UserLocalStorage.isUserLogged();
   }

   /**
    * Whether the cookie banner is due (showCookieBanner); onAccept is not called here.
    */
   public final boolean getCookieBanner(Function0<Unit> onAccept) {
      return showCookieBanner();
   }
}

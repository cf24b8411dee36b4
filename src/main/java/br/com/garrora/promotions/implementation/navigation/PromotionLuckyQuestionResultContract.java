/*
 * Activity result contract that launches the lucky question screen with an int request code and
 * returns that code on RESULT_OK. Its intent is taken from the PromotionNavigation binding, which
 * is looked up lazily from Koin's global context, the same container that getKoin returns.
 */
package br.com.garrora.promotions.implementation.navigation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import br.com.garrora.promotions.shared.navigation.PromotionNavigation;


import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;
import org.koin.java.KoinJavaComponent;

public final class PromotionLuckyQuestionResultContract extends ActivityResultContract implements KoinComponent {
   /**
    * Resolved only when createIntent first calls getValue, so Koin needs to be running by the
    * first launch, not by construction.
    */
   public final Lazy promotionNavigationDelegate = KoinJavaComponent.inject(PromotionNavigation.class);

   @Override
   public final Intent createIntent(Context context, Object input) {
      // A null input, or any input that is not a Number, throws at this cast before the context is
      // checked.
      int requestCode = ((Number) input).intValue();
      Intrinsics.checkNotNullParameter(context, "context");
      // Only a PromotionNavigationImpl binding works here; any other PromotionNavigation
      // implementation causes a ClassCastException.
      PromotionNavigationImpl navigation = (PromotionNavigationImpl) this.promotionNavigationDelegate.getValue();
      // The navigation keeps a single intent instance; the request code is written into it on each launch
      Intent luckyQuestionIntent = navigation.luckyQuestionIntent;
      luckyQuestionIntent.putExtra("requestCode", requestCode);
      return luckyQuestionIntent;
   }

   @Override
   public final Object parseResult(int resultCode, Intent intent) {
      // A cancelled result or a missing intent yields null, and a missing extra yields 0.
      if (resultCode == Activity.RESULT_OK && intent != null) {
         // The key matches the one createIntent writes, so the returned value is whatever the
         // launched screen put under it.
         return intent.getIntExtra("requestCode", 0);
      } else {
         return null;
      }
   }

   @Override
   public final Koin getKoin() {
      return GlobalContext.INSTANCE.get();
   }
}

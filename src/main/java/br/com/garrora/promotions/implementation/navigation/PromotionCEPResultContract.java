package br.com.garrora.promotions.implementation.navigation;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;

import br.com.garrora.navigation.HomeNavigation$special$$inlined$inject$default$1;

import coil.util._Contexts;
import coil.util._Logs;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Launches the navigation's promotionCepIntent with an integer request code and returns that code
 * on success, otherwise null.
 */
public final class PromotionCEPResultContract extends ActivityResultContract implements KoinComponent {
   public final Lazy promotionNavigation$delegate = _Contexts.lazy(1,
         new HomeNavigation$special$$inlined$inject$default$1(this, null, 22));

   @Override
   public final Intent createIntent(ComponentActivity context, Object input) {
      // The input must be a Number; anything else fails this cast before the intent is touched.
      int requestCode = ((Number) input).intValue();
      Intrinsics.checkNotNullParameter(context, "context");
      PromotionNavigationImpl navigation = (PromotionNavigationImpl) this.promotionNavigation$delegate.getValue();
      // The navigation keeps a single intent instance; the request code is written into it on each launch
      Intent promotionCepIntent = navigation.promotionCepIntent;
      promotionCepIntent.putExtra("requestCode", requestCode);
      return promotionCepIntent;
   }

   @Override
   public final Object parseResult(Intent intent, int resultCode) {
      // -1 is RESULT_OK; a cancelled result or a missing intent yields null, and a missing extra
      // yields 0.
      if (resultCode == -1 && intent != null) {
         return intent.getIntExtra("requestCode", 0);
      } else {
         return null;
      }
   }

   @Override
   public final Koin getKoin() {
      return _Logs.getKoin();
   }
}

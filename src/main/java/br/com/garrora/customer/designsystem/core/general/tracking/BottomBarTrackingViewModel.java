/*
 * Sends bottom navigation bar CTA clicks to the tracking repository. Action names get the prefix
 * "navbar-acao-" and item names the prefix "navbar-", and both methods pass "nav-bar" as the
 * second argument.
 */
package br.com.garrora.customer.designsystem.core.general.tracking;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BottomBarTrackingViewModel extends ViewModel {
   public final BottomBarTracking tracking;

   public BottomBarTrackingViewModel(BottomBarTracking tracking) {
      this.tracking = tracking;
   }

   public final void clickCTAActionButton(String actionName) {
      Intrinsics.checkNotNullParameter(actionName, "actionName");
      // For example, actionName "scan" becomes "navbar-acao-scan".
      String item = "navbar-acao-".concat(actionName);
      this.tracking.tracking.clickCta(item, "nav-bar");
   }

   public final void clickCTANavBarItem(String itemName) {
      Intrinsics.checkNotNullParameter(itemName, "itemName");
      String item = "navbar-" + itemName;
      this.tracking.tracking.clickCta(item, "nav-bar");
   }
}

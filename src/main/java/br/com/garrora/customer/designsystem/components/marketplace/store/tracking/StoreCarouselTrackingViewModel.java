/*
 * Android view model that only holds a StoreCarouselTracking instance, exposed as a public final
 * field.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.tracking;

import androidx.lifecycle.ViewModel;

public final class StoreCarouselTrackingViewModel extends ViewModel {
   public final StoreCarouselTracking tracking;

   public StoreCarouselTrackingViewModel(StoreCarouselTracking tracking) {
      this.tracking = tracking;
   }
}

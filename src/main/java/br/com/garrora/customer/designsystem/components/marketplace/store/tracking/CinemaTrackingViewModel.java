/*
 * Android view model that only holds a CinemaTracking instance in a public final field and defines
 * no behavior of its own.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.tracking;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.features.cinema.tracking.CinemaTracking;

public final class CinemaTrackingViewModel extends ViewModel {
   public final CinemaTracking tracking;

   public CinemaTrackingViewModel(CinemaTracking tracking) {
      this.tracking = tracking;
   }
}

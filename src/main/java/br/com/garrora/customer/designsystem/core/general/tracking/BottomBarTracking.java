/*
 * Wraps a TrackingRepository in a public final field that the bottom bar view model sends clicks
 * through.
 */
package br.com.garrora.customer.designsystem.core.general.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class BottomBarTracking {
   public final TrackingRepository tracking;

   public BottomBarTracking(TrackingRepository tracking) {
      this.tracking = tracking;
   }
}

/*
 * Wraps a TrackingRepository in a public final field, giving store carousel code one tracking
 * entry point.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class StoreCarouselTracking {
   public final TrackingRepository tracking;

   public StoreCarouselTracking(TrackingRepository tracking) {
      this.tracking = tracking;
   }
}

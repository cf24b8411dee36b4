/*
 * Wraps a TrackingRepository in a public final field; CarouselBannerTrackingViewModel sends its
 * banner events through it.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class CarouselBannerTracking {
   public final TrackingRepository tracking;

   public CarouselBannerTracking(TrackingRepository tracking) {
      this.tracking = tracking;
   }
}

/*
 * Holds the TrackingRepository given at construction in a public final field; the class declares
 * no methods of its own.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class AllosStoreCarouselTracking {
	public final TrackingRepository tracking;

	public AllosStoreCarouselTracking(TrackingRepository tracking) {
		this.tracking = tracking;
	}
}

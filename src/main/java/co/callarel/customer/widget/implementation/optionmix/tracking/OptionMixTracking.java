/*
 * Keeps the TrackingRepository passed to its constructor in a public final field and declares no
 * methods.
 */
package co.callarel.customer.widget.implementation.optionmix.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

public final class OptionMixTracking {
	public final TrackingRepository tracking;

	public OptionMixTracking(TrackingRepository tracking) {
		this.tracking = tracking;
	}
}

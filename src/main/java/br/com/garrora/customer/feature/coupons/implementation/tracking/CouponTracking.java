/*
 * Thin wrapper that forwards named analytics events, with their parameters, to the shared
 * TrackingRepository.
 */
package br.com.garrora.customer.feature.coupons.implementation.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;
import br.com.garrora.customer.tracking.shared.model.Parameter;

import java.util.Arrays;

public final class CouponTracking {
    public final TrackingRepository tracking;

    public CouponTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }

    public final void sendEvent(String eventName, Parameter... parameters) {
        // The repository gets its own copy of the varargs array, so later writes to the caller's
        // array do not reach it; a null array fails here at parameters.length.
        Parameter[] parametersCopy = Arrays.copyOf(parameters, parameters.length);
        tracking.sendEvent(eventName, parametersCopy);
    }
}

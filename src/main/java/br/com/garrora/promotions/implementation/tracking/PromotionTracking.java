/*
 * Thin wrapper over TrackingRepository that forwards custom events and funnel steps.
 * PromotionTrackingViewModel calls it and also reaches its repository field directly.
 */
package br.com.garrora.promotions.implementation.tracking;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;
import br.com.garrora.customer.tracking.shared.model.Parameter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class PromotionTracking {
   public final TrackingRepository tracking;

   public PromotionTracking(TrackingRepository tracking) {
      this.tracking = tracking;
   }

   public final void sendEvent(String eventName, Parameter... parameter) {
      Intrinsics.checkNotNullParameter(parameter, "parameter");
      // The varargs array is copied, so the repository receives its own array rather than the
      // caller's.
      Parameter[] parameters = Arrays.copyOf(parameter, parameter.length);
      this.tracking.sendEvent(eventName, parameters);
   }

   public final void setFunnelStep(int step, String funnelName, String extraParams) {
      Intrinsics.checkNotNullParameter(funnelName, "funnelName");
      // funnelName must be non-null, while extraParams may be null and is forwarded unchanged.
      this.tracking.setFunnelStep(step, funnelName, extraParams);
   }
}

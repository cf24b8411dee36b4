package br.com.garrora.promotions.implementation.tracking;

import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl;
import br.com.garrora.customer.tracking.shared.data.TrackingRepository;
import br.com.garrora.customer.tracking.shared.model.Parameter;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/**
 * Both methods require the repository to be a TrackingRepositoryImpl, or the cast fails.
 */
public final class PromotionTracking {
   public final TrackingRepository tracking;

   public PromotionTracking(TrackingRepository tracking) {
      this.tracking = tracking;
   }

   /**
    * Forwards a copy of the parameters, so later changes to the caller's array do not reach the
    * repository.
    */
   public final void sendEvent(String eventName, Parameter... parameter) {
      Intrinsics.checkNotNullParameter(parameter, "parameter");
      Parameter[] parameters = (Parameter[])Arrays.copyOf(parameter, parameter.length);
      ((TrackingRepositoryImpl)this.tracking).sendEvent(eventName, parameters);
   }

   public final void setFunnelStep(int step, String funnelName, String extraParams) {
      Intrinsics.checkNotNullParameter(funnelName, "funnelName");
      ((TrackingRepositoryImpl)this.tracking).setFunnelStep(step, funnelName, extraParams);
   }
}

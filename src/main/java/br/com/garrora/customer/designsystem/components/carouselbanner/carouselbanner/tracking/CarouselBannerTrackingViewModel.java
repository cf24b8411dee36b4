/*
 * Android view model that turns a banner tap into a "clique_banner" analytics event carrying the
 * banner title, and hands it to the shared tracking repository through CarouselBannerTracking.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.tracking;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.tracking.shared.model.Event;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class CarouselBannerTrackingViewModel extends ViewModel {
   public final CarouselBannerTracking tracking;

   public CarouselBannerTrackingViewModel(CarouselBannerTracking tracking) {
      this.tracking = tracking;
   }

   public final void sendClickBannerEvent(String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      Event event = new Event("clique_banner");
      // The title is added as a "titulo" key/value pair on the event's parameter list.
      event.getParameters().add(new Pair("titulo", title));
      this.tracking.tracking.sendEvent(event);
   }
}

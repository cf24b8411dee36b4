package br.com.garrora.store.implementation.ui.events;

import br.com.garrora.store.implementation.ui.model.AllosStoreUi;

import kotlin.jvm.internal.Intrinsics;

/**
 * WhatsApp tracking event for one store. Equality and hash use only the store.
 */
public final class AllosStoreTrackingEvents$TrackingWhatsAppEvent implements AllosStoreEvents {
   public final AllosStoreUi store;

   public AllosStoreTrackingEvents$TrackingWhatsAppEvent(AllosStoreUi store) {
      // A null store throws here, so later hashCode and equals calls never see null.
      Intrinsics.checkNotNullParameter(store, "store");
      this.store = store;
   }

   @Override
   public String toString() {
      return "TrackingWhatsAppEvent(store=" + this.store + ")";
   }

   @Override
   public int hashCode() {
      return this.store.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AllosStoreTrackingEvents$TrackingWhatsAppEvent)) {
         return false;
      } else {
         AllosStoreTrackingEvents$TrackingWhatsAppEvent event = (AllosStoreTrackingEvents$TrackingWhatsAppEvent)other;
         if (!Intrinsics.areEqual(this.store, event.store)) {
            return false;
         } else {
            return true;
         }
      }
   }
}

package br.com.garrora.store.implementation.ui.events;

import br.com.garrora.store.implementation.ui.model.AllosStoreUi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Phone tracking event for one store. Equality and hash use only the store.
 */
public final class AllosStoreTrackingEvents$TrackingPhoneEvent implements AllosStoreEvents {
   public final AllosStoreUi store;

   public AllosStoreTrackingEvents$TrackingPhoneEvent(AllosStoreUi store) {
      // A null store throws here, so later hashCode and equals calls never see null.
      Intrinsics.checkNotNullParameter(store, "store");
      this.store = store;
   }

   @Override
   public String toString() {
      return "TrackingPhoneEvent(store=" + this.store + ")";
   }

   @Override
   public int hashCode() {
      return this.store.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AllosStoreTrackingEvents$TrackingPhoneEvent)) {
         return false;
      } else {
         AllosStoreTrackingEvents$TrackingPhoneEvent event = (AllosStoreTrackingEvents$TrackingPhoneEvent)other;
         if (!Intrinsics.areEqual(this.store, event.store)) {
            return false;
         } else {
            return true;
         }
      }
   }
}

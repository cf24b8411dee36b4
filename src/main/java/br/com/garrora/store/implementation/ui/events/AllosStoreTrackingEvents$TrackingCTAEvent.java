package br.com.garrora.store.implementation.ui.events;

import br.com.garrora.store.implementation.ui.model.AllosStoreUi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event form of the CTA tracking action with the same two fields. It never equals an
 * ActionTracking$TrackingCTA, even one holding identical values.
 */
public final class AllosStoreTrackingEvents$TrackingCTAEvent implements AllosStoreEvents {
   public final String label;
   public final AllosStoreUi store;

   public AllosStoreTrackingEvents$TrackingCTAEvent(String label, AllosStoreUi store) {
      // label is checked before store, so if both are null the exception names label.
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(store, "store");
      this.label = label;
      this.store = store;
   }

   @Override
   public String toString() {
      return "TrackingCTAEvent(label=" + this.label + ", store=" + this.store + ")";
   }

   @Override
   public int hashCode() {
      // Hash is 31 * label hash + store hash, wrapping on int overflow. Label "a" (hash 97) with a
      // store hash of 5 gives 3012.
      int result = this.label.hashCode();
      result = result * 31 + this.store.hashCode();
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AllosStoreTrackingEvents$TrackingCTAEvent)) {
         return false;
      } else {
         AllosStoreTrackingEvents$TrackingCTAEvent event = (AllosStoreTrackingEvents$TrackingCTAEvent)other;
         if (!Intrinsics.areEqual(this.label, event.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.store, event.store)) {
            return false;
         } else {
            return true;
         }
      }
   }
}

package br.com.garrora.store.implementation.ui.actions;

import br.com.garrora.store.implementation.ui.model.AllosStoreUi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Action pairing a CTA label with the store it was shown for. Both fields are required, and
 * equality needs both to match.
 */
public final class ActionTracking$TrackingCTA implements Action {
   public final String label;
   public final AllosStoreUi store;

   public ActionTracking$TrackingCTA(String label, AllosStoreUi store) {
      // A null label or store throws here with the parameter's name, so the fields are never null
      // afterwards.
      Intrinsics.checkNotNullParameter(label, "label");
      Intrinsics.checkNotNullParameter(store, "store");
      this.label = label;
      this.store = store;
   }

   @Override
   public String toString() {
      return "TrackingCTA(label=" + this.label + ", store=" + this.store + ")";
   }

   @Override
   public int hashCode() {
      // Hash is 31 * label hash + store hash, wrapping on int overflow. For example, label "a"
      // (hash 97) with a store hash of 5 gives 3012.
      int result = this.label.hashCode();
      return result * 31 + this.store.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionTracking$TrackingCTA)) {
         return false;
      } else {
         ActionTracking$TrackingCTA cta = (ActionTracking$TrackingCTA)other;
         if (!Intrinsics.areEqual(this.label, cta.label)) {
            return false;
         } else if (!Intrinsics.areEqual(this.store, cta.store)) {
            return false;
         } else {
            return true;
         }
      }
   }
}

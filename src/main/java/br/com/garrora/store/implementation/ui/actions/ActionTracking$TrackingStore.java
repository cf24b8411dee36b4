package br.com.garrora.store.implementation.ui.actions;

import br.com.garrora.store.implementation.ui.model.AllosStoreUi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Store tracking action for one store. Equality and hash use only the store.
 */
public final class ActionTracking$TrackingStore implements Action {
   public final AllosStoreUi store;

   public ActionTracking$TrackingStore(AllosStoreUi store) {
      // A null store throws here, so later hashCode and equals calls never see null.
      Intrinsics.checkNotNullParameter(store, "store");
      this.store = store;
   }

   @Override
   public String toString() {
      return "TrackingStore(store=" + this.store + ")";
   }

   @Override
   public int hashCode() {
      return this.store.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionTracking$TrackingStore)) {
         return false;
      } else {
         ActionTracking$TrackingStore tracking = (ActionTracking$TrackingStore)other;
         if (!Intrinsics.areEqual(this.store, tracking.store)) {
            return false;
         } else {
            return true;
         }
      }
   }
}

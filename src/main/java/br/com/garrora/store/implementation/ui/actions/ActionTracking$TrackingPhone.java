package br.com.garrora.store.implementation.ui.actions;

import br.com.garrora.store.implementation.ui.model.AllosStoreUi;

import kotlin.jvm.internal.Intrinsics;

/**
 * Phone tracking action for one store. Equality and hash use only the store.
 */
public final class ActionTracking$TrackingPhone implements Action {
   public final AllosStoreUi store;

   public ActionTracking$TrackingPhone(AllosStoreUi store) {
      // A null store throws here, so later hashCode and equals calls never see null.
      Intrinsics.checkNotNullParameter(store, "store");
      this.store = store;
   }

   @Override
   public String toString() {
      return "TrackingPhone(store=" + this.store + ")";
   }

   @Override
   public int hashCode() {
      return this.store.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionTracking$TrackingPhone)) {
         return false;
      } else {
         ActionTracking$TrackingPhone phone = (ActionTracking$TrackingPhone)other;
         if (!Intrinsics.areEqual(this.store, phone.store)) {
            return false;
         } else {
            return true;
         }
      }
   }
}

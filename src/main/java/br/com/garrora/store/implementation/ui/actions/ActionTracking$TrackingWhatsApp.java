package br.com.garrora.store.implementation.ui.actions;

import br.com.garrora.store.implementation.ui.model.AllosStoreUi;

import kotlin.jvm.internal.Intrinsics;

/**
 * WhatsApp tracking action for one store. Equality and hash use only the store.
 */
public final class ActionTracking$TrackingWhatsApp implements Action {
   public final AllosStoreUi store;

   public ActionTracking$TrackingWhatsApp(AllosStoreUi store) {
      // A null store throws here, so later hashCode and equals calls never see null.
      Intrinsics.checkNotNullParameter(store, "store");
      this.store = store;
   }

   @Override
   public String toString() {
      return "TrackingWhatsApp(store=" + this.store + ")";
   }

   @Override
   public int hashCode() {
      return this.store.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActionTracking$TrackingWhatsApp)) {
         return false;
      } else {
         ActionTracking$TrackingWhatsApp whatsApp = (ActionTracking$TrackingWhatsApp)other;
         if (!Intrinsics.areEqual(this.store, whatsApp.store)) {
            return false;
         } else {
            return true;
         }
      }
   }
}

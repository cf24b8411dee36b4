package br.com.garrora.store.implementation.ui.events;

import kotlin.jvm.internal.Intrinsics;

/**
 * Event carrying a store's lucName. Two events with the same lucName are equal and hash alike.
 */
public final class AllosStoreEvents$GoToStoreDetail implements AllosStoreEvents {
   public final String lucName;

   public AllosStoreEvents$GoToStoreDetail(String lucName) {
      // A null lucName throws here, before the event exists.
      Intrinsics.checkNotNullParameter(lucName, "lucName");
      this.lucName = lucName;
   }

   @Override
   public String toString() {
      return "GoToStoreDetail(lucName=" + this.lucName + ')';
   }

   @Override
   public int hashCode() {
      return this.lucName.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AllosStoreEvents$GoToStoreDetail)) {
         return false;
      } else {
         AllosStoreEvents$GoToStoreDetail detail = (AllosStoreEvents$GoToStoreDetail)other;
         if (!Intrinsics.areEqual(this.lucName, detail.lucName)) {
            return false;
         } else {
            return true;
         }
      }
   }
}

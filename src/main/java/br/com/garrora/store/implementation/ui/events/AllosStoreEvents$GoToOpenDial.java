package br.com.garrora.store.implementation.ui.events;

import kotlin.jvm.internal.Intrinsics;

/**
 * phoneNumber is kept as given and compared as an exact string, so "1234" and "12 34" are
 * different events.
 */
public final class AllosStoreEvents$GoToOpenDial implements AllosStoreEvents {
   public final String phoneNumber;

   public AllosStoreEvents$GoToOpenDial(String phoneNumber) {
      // A null phone number throws here, before the event exists.
      Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
      this.phoneNumber = phoneNumber;
   }

   @Override
   public String toString() {
      return "GoToOpenDial(phoneNumber=" + this.phoneNumber + ')';
   }

   @Override
   public int hashCode() {
      return this.phoneNumber.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AllosStoreEvents$GoToOpenDial)) {
         return false;
      } else {
         AllosStoreEvents$GoToOpenDial dial = (AllosStoreEvents$GoToOpenDial)other;
         if (!Intrinsics.areEqual(this.phoneNumber, dial.phoneNumber)) {
            return false;
         } else {
            return true;
         }
      }
   }
}

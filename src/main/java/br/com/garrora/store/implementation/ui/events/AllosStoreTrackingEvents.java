/*
 * Event-side counterparts of the tracking actions: four immutable classes implementing
 * AllosStoreEvents, one holding a label and a store and three holding only a store. Each
 * constructor checks for null before assigning, and toString prints ClassName(field=value). equals
 * and hashCode cover exactly the stored fields, so objects that are equal also hash equally. Each
 * equals requires its own exact class, so the three single-store events built on one store share a
 * hash code but never compare equal.
 */
package br.com.garrora.store.implementation.ui.events;

import br.com.garrora.store.implementation.ui.model.AllosStoreUi;
import kotlin.jvm.internal.Intrinsics;

/**
 * Has no members of its own and serves only as a namespace for the event classes.
 */
public interface AllosStoreTrackingEvents {

    /**
     * Event form of the CTA tracking action with the same two fields. It never equals an
     * ActionTracking.TrackingCTA, even one holding identical values.
     */
    public static final class TrackingCTAEvent implements AllosStoreEvents {
       public final String label;
       public final AllosStoreUi store;

       public TrackingCTAEvent(String label, AllosStoreUi store) {
          // Both null checks come before both assignments, so a null argument throws before any
          // field is written.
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
          // Builds the hash as data classes do: start with the label's hash, multiply by 31, then
          // add the store's hash, with int arithmetic wrapping on overflow. For the label "A"
          // (hash 65) and a store hashing to 7, the result is 65 * 31 + 7 = 2022.
          int result = this.label.hashCode();
          result = result * 31 + this.store.hashCode();
          return result;
       }

       @Override
       public boolean equals(Object other) {
          // The same object returns true at once. instanceof is false for null and for any other
          // class, so equals(null) returns false without a separate null test.
          if (this == other) {
             return true;
          } else if (!(other instanceof TrackingCTAEvent)) {
             return false;
          } else {
             TrackingCTAEvent event = (TrackingCTAEvent)other;
             // Intrinsics.areEqual tolerates nulls, but both fields are non-null by construction.
             // Here it therefore reduces to label.equals and then store.equals, in that order.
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

    public static final class TrackingPhoneEvent implements AllosStoreEvents {
       public final AllosStoreUi store;

       public TrackingPhoneEvent(AllosStoreUi store) {
          Intrinsics.checkNotNullParameter(store, "store");
          this.store = store;
       }

       @Override
       public String toString() {
          return "TrackingPhoneEvent(store=" + this.store + ")";
       }

       @Override
       public int hashCode() {
          // Only the store feeds the hash, so for one store this equals the hash of
          // TrackingStoreEvent and TrackingWhatsAppEvent.
          return this.store.hashCode();
       }

       @Override
       public boolean equals(Object other) {
          if (this == other) {
             return true;
          } else if (!(other instanceof TrackingPhoneEvent)) {
             return false;
          } else {
             TrackingPhoneEvent event = (TrackingPhoneEvent)other;
             if (!Intrinsics.areEqual(this.store, event.store)) {
                return false;
             } else {
                return true;
             }
          }
       }
    }

    public static final class TrackingStoreEvent implements AllosStoreEvents {
       public final AllosStoreUi store;

       public TrackingStoreEvent(AllosStoreUi store) {
          Intrinsics.checkNotNullParameter(store, "store");
          this.store = store;
       }

       @Override
       public String toString() {
          return "TrackingStoreEvent(store=" + this.store + ")";
       }

       @Override
       public int hashCode() {
          return this.store.hashCode();
       }

       @Override
       public boolean equals(Object other) {
          if (this == other) {
             return true;
          } else if (!(other instanceof TrackingStoreEvent)) {
             return false;
          } else {
             TrackingStoreEvent event = (TrackingStoreEvent)other;
             if (!Intrinsics.areEqual(this.store, event.store)) {
                return false;
             } else {
                return true;
             }
          }
       }
    }

    public static final class TrackingWhatsAppEvent implements AllosStoreEvents {
       public final AllosStoreUi store;

       public TrackingWhatsAppEvent(AllosStoreUi store) {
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
          } else if (!(other instanceof TrackingWhatsAppEvent)) {
             return false;
          } else {
             TrackingWhatsAppEvent event = (TrackingWhatsAppEvent)other;
             // As in the other single-store events, equality rests only on the store's equals.
             if (!Intrinsics.areEqual(this.store, event.store)) {
                return false;
             } else {
                return true;
             }
          }
       }
    }
}

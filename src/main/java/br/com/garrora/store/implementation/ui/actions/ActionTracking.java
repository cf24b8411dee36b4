/*
 * Four immutable value types for tracking actions, each wrapping the store the action concerns,
 * with the CTA type also carrying a label. Each type writes out the data-class trio by hand. The
 * constructor rejects null arguments before it assigns the final fields, toString prints
 * Name(field=value), and equals and hashCode use the same fields, so equal objects hash equally.
 * Because equals first requires the exact class, two different kinds built on the same store are
 * never equal, even though the three single-store kinds give the same hash code for it.
 */
package br.com.garrora.store.implementation.ui.actions;

import br.com.garrora.store.implementation.ui.model.AllosStoreUi;
import kotlin.jvm.internal.Intrinsics;

/**
 * The interface declares no methods of its own. It only groups the nested classes, which are
 * referenced as ActionTracking.TrackingCTA and so on.
 */
public interface ActionTracking {

    public static final class TrackingCTA implements Action {
       public final String label;
       public final AllosStoreUi store;

       public TrackingCTA(String label, AllosStoreUi store) {
          // Both checks run before either field is set, so a null label or store throws at
          // construction and no partly filled instance is ever returned.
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
          // Combines the fields as a Kotlin data class does: the label's hash times 31, plus the
          // store's hash, with int overflow wrapping silently. For the label "A" (hash 65), the
          // result is 2015 plus the store's hash.
          int result = this.label.hashCode();
          return result * 31 + this.store.hashCode();
       }

       @Override
       public boolean equals(Object other) {
          // The identity check comes first. The instanceof test then rejects null and every other
          // class, and only after that are the fields compared through Intrinsics.areEqual, which
          // counts two nulls as equal and otherwise calls equals.
          if (this == other) {
             return true;
          } else if (!(other instanceof TrackingCTA)) {
             return false;
          } else {
             TrackingCTA cta = (TrackingCTA)other;
             // The label is compared before the store, so a differing label returns false without
             // calling the store's equals.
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

    public static final class TrackingPhone implements Action {
       public final AllosStoreUi store;

       public TrackingPhone(AllosStoreUi store) {
          Intrinsics.checkNotNullParameter(store, "store");
          this.store = store;
       }

       @Override
       public String toString() {
          return "TrackingPhone(store=" + this.store + ")";
       }

       @Override
       public int hashCode() {
          // The hash is just the store's own hash, so for one store it matches TrackingStore and
          // TrackingWhatsApp. Only the instanceof check in equals tells these three apart.
          return this.store.hashCode();
       }

       @Override
       public boolean equals(Object other) {
          if (this == other) {
             return true;
          } else if (!(other instanceof TrackingPhone)) {
             return false;
          } else {
             TrackingPhone phone = (TrackingPhone)other;
             if (!Intrinsics.areEqual(this.store, phone.store)) {
                return false;
             } else {
                return true;
             }
          }
       }
    }

    public static final class TrackingStore implements Action {
       public final AllosStoreUi store;

       public TrackingStore(AllosStoreUi store) {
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
          } else if (!(other instanceof TrackingStore)) {
             return false;
          } else {
             TrackingStore tracking = (TrackingStore)other;
             if (!Intrinsics.areEqual(this.store, tracking.store)) {
                return false;
             } else {
                return true;
             }
          }
       }
    }

    public static final class TrackingWhatsApp implements Action {
       public final AllosStoreUi store;

       public TrackingWhatsApp(AllosStoreUi store) {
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
          } else if (!(other instanceof TrackingWhatsApp)) {
             return false;
          } else {
             TrackingWhatsApp whatsApp = (TrackingWhatsApp)other;
             if (!Intrinsics.areEqual(this.store, whatsApp.store)) {
                return false;
             } else {
                return true;
             }
          }
       }
    }
}

/*
 * Events a store screen emits for navigation and contact actions. The no-data events use shared
 * static instances, and the data-carrying events are immutable value objects. Each constructor
 * rejects null arguments through the Kotlin runtime check, so the fields are never null
 * afterwards. The equals, hashCode and toString methods work from those fields alone, so two
 * events built from equal strings compare equal and hash the same.
 */
package br.com.garrora.store.implementation.ui.events;

import kotlin.jvm.internal.Intrinsics;

public interface AllosStoreEvents {

    public static final class GoToBack implements AllosStoreEvents {
       /**
        * These are three separate objects with identity equality, so a consumer comparing with ==
        * against INSTANCE misses the other two, while an instanceof check matches all of them.
        */
       public static final GoToBack ALTERNATE_INSTANCE = new GoToBack();
       public static final GoToBack INSTANCE = new GoToBack();
       public static final GoToBack SECOND_ALTERNATE_INSTANCE = new GoToBack();
    }

    public static final class GoToCoupons implements AllosStoreEvents {
       public final String lucName;

       public GoToCoupons(String lucName) {
          // The check throws before the field is assigned, which guarantees the non-null lucName
          // that hashCode dereferences without a guard.
          Intrinsics.checkNotNullParameter(lucName, "lucName");
          this.lucName = lucName;
       }

       @Override
       public String toString() {
          // Produces text such as GoToCoupons(lucName=abc), the same format as the other event
          // types here.
          return "GoToCoupons(lucName=" + this.lucName + ')';
       }

       @Override
       public int hashCode() {
          // The hash comes from lucName alone, matching equals, which compares only lucName.
          return this.lucName.hashCode();
       }

       @Override
       public boolean equals(Object other) {
          if (this == other) {
             return true;
          } else if (!(other instanceof GoToCoupons)) {
             return false;
          } else {
             GoToCoupons coupons = (GoToCoupons)other;
             // Intrinsics.areEqual compares the strings by content rather than by reference.
             if (!Intrinsics.areEqual(this.lucName, coupons.lucName)) {
                return false;
             } else {
                return true;
             }
          }
       }
    }

    public static final class GoToOnlineShopping implements AllosStoreEvents {
       public final String storeName;
       public final String onlineShoppingLink;

       public GoToOnlineShopping(String storeName, String onlineShoppingLink) {
          Intrinsics.checkNotNullParameter(storeName, "storeName");
          // Arguments are checked in declaration order, so with both null the failure names
          // storeName.
          Intrinsics.checkNotNullParameter(onlineShoppingLink, "onlineShoppingLink");
          this.storeName = storeName;
          this.onlineShoppingLink = onlineShoppingLink;
       }

       @Override
       public String toString() {
          return "GoToOnlineShopping(storeName=" + this.storeName + ", onlineShoppingLink=" + this.onlineShoppingLink + ')';
       }

       @Override
       public int hashCode() {
          int result = this.storeName.hashCode();
          // Field order matters: with a storeName hash of 1 and a link hash of 2 the result is
          // 1*31+2=33, while swapping the values gives 2*31+1=63.
          result = result * 31 + this.onlineShoppingLink.hashCode();
          return result;
       }

       @Override
       public boolean equals(Object other) {
          if (this == other) {
             return true;
          } else if (!(other instanceof GoToOnlineShopping)) {
             return false;
          } else {
             GoToOnlineShopping shopping = (GoToOnlineShopping)other;
             // Both fields must match, and the first mismatch returns false without comparing the
             // link.
             if (!Intrinsics.areEqual(this.storeName, shopping.storeName)) {
                return false;
             } else if (!Intrinsics.areEqual(this.onlineShoppingLink, shopping.onlineShoppingLink)) {
                return false;
             } else {
                return true;
             }
          }
       }
    }

    public static final class GoToOpenDial implements AllosStoreEvents {
       public final String phoneNumber;

       public GoToOpenDial(String phoneNumber) {
          Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
          // A null phone number fails here, so toString, hashCode and equals can rely on a
          // non-null value.
          this.phoneNumber = phoneNumber;
       }

       @Override
       public String toString() {
          return "GoToOpenDial(phoneNumber=" + this.phoneNumber + ')';
       }

       @Override
       public int hashCode() {
          // The hash depends on the number string only, so equal numbers give equal hashes.
          return this.phoneNumber.hashCode();
       }

       @Override
       public boolean equals(Object other) {
          if (this == other) {
             return true;
          } else if (!(other instanceof GoToOpenDial)) {
             return false;
          } else {
             GoToOpenDial dial = (GoToOpenDial)other;
             if (!Intrinsics.areEqual(this.phoneNumber, dial.phoneNumber)) {
                return false;
             } else {
                return true;
             }
          }
       }
    }

    public static final class GoToStoreDetail implements AllosStoreEvents {
       public final String lucName;

       public GoToStoreDetail(String lucName) {
          Intrinsics.checkNotNullParameter(lucName, "lucName");
          // Same non-null rule as GoToCoupons, but the distinct class means a GoToStoreDetail
          // never equals a GoToCoupons with the same lucName.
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
          } else if (!(other instanceof GoToStoreDetail)) {
             return false;
          } else {
             GoToStoreDetail detail = (GoToStoreDetail)other;
             // Equality rests on lucName alone, since it is the only field.
             if (!Intrinsics.areEqual(this.lucName, detail.lucName)) {
                return false;
             } else {
                return true;
             }
          }
       }
    }

    public static final class GoToWhatsApp implements AllosStoreEvents {
       public final String whatsAppLink;

       public GoToWhatsApp(String whatsAppLink) {
          Intrinsics.checkNotNullParameter(whatsAppLink, "whatsAppLink");
          // The link is stored as given, and only null is rejected.
          this.whatsAppLink = whatsAppLink;
       }

       @Override
       public String toString() {
          return "GoToWhatsApp(whatsAppLink=" + this.whatsAppLink + ')';
       }

       @Override
       public int hashCode() {
          // The hash is taken straight from the link string, consistent with equals.
          return this.whatsAppLink.hashCode();
       }

       @Override
       public boolean equals(Object other) {
          if (this == other) {
             return true;
          } else if (!(other instanceof GoToWhatsApp)) {
             return false;
          } else {
             GoToWhatsApp whatsApp = (GoToWhatsApp)other;
             if (!Intrinsics.areEqual(this.whatsAppLink, whatsApp.whatsAppLink)) {
                return false;
             } else {
                return true;
             }
          }
       }
    }

    public static final class OpenFilter implements AllosStoreEvents {
       /**
        * There is one shared instance, and equality is by identity because equals is not
        * overridden.
        */
       public static final OpenFilter INSTANCE = new OpenFilter();
    }

    public static final class OpenOnboardingBenefit implements AllosStoreEvents {
       public static final OpenOnboardingBenefit INSTANCE = new OpenOnboardingBenefit();
    }

    public static final class GoToBenefits implements AllosStoreEvents {
       public static final GoToBenefits INSTANCE = new GoToBenefits();
    }

    public static final class GoToFilter implements AllosStoreEvents {
       /**
        * This is a separate type from OpenFilter, so a consumer has to handle the two events in
        * separate branches.
        */
       public static final GoToFilter INSTANCE = new GoToFilter();
    }
}

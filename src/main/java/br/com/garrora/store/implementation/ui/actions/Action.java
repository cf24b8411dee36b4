/*
 * Defines the user actions the store screens can emit, each as a nested type of Action. Actions
 * that carry data are value types: the constructor rejects null arguments through Kotlin's
 * parameter check, and equals, hashCode and toString use every field. Two actions with the same
 * data therefore compare equal and hash alike. Actions without data are singleton constants that
 * declare no equals, so they compare by identity. An action's type alone decides which kind it is.
 */
package br.com.garrora.store.implementation.ui.actions;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public interface Action {

    /**
     * Selecting a category filter needs both the category's id and its display value, and both are
     * required non-null.
     */
    public static final class ApplyFilterByCategory implements Action {
        public final String category;
        public final String id;

        /**
         * Argument order is id then category, the reverse of the field order. Both are String, so
         * swapped arguments still compile but build a different, unequal action.
         */
        public ApplyFilterByCategory(String id, String category) {
            Intrinsics.checkNotNullParameter(id, "id");
            Intrinsics.checkNotNullParameter(category, "category");
            this.id = id;
            this.category = category;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ApplyFilterByCategory)) return false;
            ApplyFilterByCategory that = (ApplyFilterByCategory) other;
            return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.category, that.category);
        }

        @Override
        public final int hashCode() {
            // Example: if id hashes to 1 and category to 2, the result is 1 * 31 + 2 = 33; with
            // the values swapped it is 2 * 31 + 1 = 63.
            return (this.id.hashCode() * 31) + this.category.hashCode();
        }

        @Override
        public final String toString() {
            // Produces text such as "ApplyFilterByCategory(id=7, category=shoes)", with fields in
            // constructor order.
            StringBuilder sb = new StringBuilder("ApplyFilterByCategory(id=").append(this.id).append(", category=");
            return sb.append(this.category).append(')').toString();
        }
    }

    public static final class Back implements Action {
        public static final Back INSTANCE = new Back();
        public static final Back INSTANCE$1 = new Back();
        public static final Back INSTANCE$2 = new Back();
        public static final Back INSTANCE$3 = new Back();

    }

    /**
     * The number is stored exactly as given; it is not formatted or validated here, and only null
     * is rejected.
     */
    public static final class CallPhone implements Action {
        public final String phoneNumber;

        public CallPhone(String phoneNumber) {
            Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
            this.phoneNumber = phoneNumber;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CallPhone)) return false;
            return Intrinsics.areEqual(this.phoneNumber, ((CallPhone) other).phoneNumber);
        }

        @Override
        public final int hashCode() {
            return this.phoneNumber.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("CallPhone(phoneNumber=").append(this.phoneNumber).append(')').toString();
        }
    }

    /**
     * Carries the link as a plain string and applies no parsing or validation; only null is
     * rejected.
     */
    public static final class CallWhatsApp implements Action {
        public final String whatsAppLink;

        public CallWhatsApp(String whatsAppLink) {
            Intrinsics.checkNotNullParameter(whatsAppLink, "whatsAppLink");
            this.whatsAppLink = whatsAppLink;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof CallWhatsApp)) return false;
            return Intrinsics.areEqual(this.whatsAppLink, ((CallWhatsApp) other).whatsAppLink);
        }

        @Override
        public final int hashCode() {
            return this.whatsAppLink.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("CallWhatsApp(whatsAppLink=").append(this.whatsAppLink).append(')').toString();
        }
    }

    /**
     * Data-free action; compare against INSTANCE or test its type.
     */
    public static final class CloseBottomSheet implements Action {
        public static final CloseBottomSheet INSTANCE = new CloseBottomSheet();

    }

    /**
     * Data-free request to load the catalog; compare against INSTANCE or test its type.
     */
    public static final class GetStoreCatalog implements Action {
        public static final GetStoreCatalog INSTANCE = new GetStoreCatalog();

    }

    /**
     * OpenBenefits, OpenCoupons and OpenDetail each carry only a lucName. Each equals checks its
     * own class, so OpenBenefits("x") never equals OpenCoupons("x") or OpenDetail("x").
     */
    public static final class OpenBenefits implements Action {
        public final String lucName;

        public OpenBenefits(String lucName) {
            Intrinsics.checkNotNullParameter(lucName, "lucName");
            this.lucName = lucName;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenBenefits)) return false;
            return Intrinsics.areEqual(this.lucName, ((OpenBenefits) other).lucName);
        }

        @Override
        public final int hashCode() {
            return this.lucName.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("OpenBenefits(lucName=").append(this.lucName).append(')').toString();
        }
    }

    /**
     * The list is stored by reference, not copied, and equals and hashCode delegate to it.
     * Changing the list after construction therefore changes the action's hash and equality. An
     * empty list is accepted; only null is rejected.
     */
    public static final class OpenBottomSheet implements Action {
        public final List phoneNumbers;

        public OpenBottomSheet(List phoneNumbers) {
            Intrinsics.checkNotNullParameter(phoneNumbers, "phoneNumbers");
            // Shares the caller's list, so any later change to that list shows through this field.
            this.phoneNumbers = phoneNumbers;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenBottomSheet)) return false;
            return Intrinsics.areEqual(this.phoneNumbers, ((OpenBottomSheet) other).phoneNumbers);
        }

        @Override
        public final int hashCode() {
            return this.phoneNumbers.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("OpenBottomSheet(phoneNumbers=").append(this.phoneNumbers).append(')').toString();
        }
    }

    public static final class OpenCoupons implements Action {
        public final String lucName;

        public OpenCoupons(String lucName) {
            Intrinsics.checkNotNullParameter(lucName, "lucName");
            this.lucName = lucName;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenCoupons)) return false;
            return Intrinsics.areEqual(this.lucName, ((OpenCoupons) other).lucName);
        }

        @Override
        public final int hashCode() {
            return this.lucName.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("OpenCoupons(lucName=").append(this.lucName).append(')').toString();
        }
    }

    public static final class OpenDetail implements Action {
        public final String lucName;

        public OpenDetail(String lucName) {
            Intrinsics.checkNotNullParameter(lucName, "lucName");
            this.lucName = lucName;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenDetail)) return false;
            return Intrinsics.areEqual(this.lucName, ((OpenDetail) other).lucName);
        }

        @Override
        public final int hashCode() {
            return this.lucName.hashCode();
        }

        @Override
        public final String toString() {
            return new StringBuilder("OpenDetail(lucName=").append(this.lucName).append(')').toString();
        }
    }

    public static final class OpenFilter implements Action {
        public static final OpenFilter INSTANCE = new OpenFilter();

    }

    /**
     * Constructor order is storeName then onlineShoppingLink, the reverse of the field declaration
     * order. Both are String, so swapped arguments compile silently.
     */
    public static final class OpenOnlinePurchase implements Action {
        public final String onlineShoppingLink;
        public final String storeName;

        public OpenOnlinePurchase(String storeName, String onlineShoppingLink) {
            Intrinsics.checkNotNullParameter(storeName, "storeName");
            Intrinsics.checkNotNullParameter(onlineShoppingLink, "onlineShoppingLink");
            this.storeName = storeName;
            this.onlineShoppingLink = onlineShoppingLink;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof OpenOnlinePurchase)) return false;
            OpenOnlinePurchase that = (OpenOnlinePurchase) other;
            return Intrinsics.areEqual(this.storeName, that.storeName) && Intrinsics.areEqual(this.onlineShoppingLink, that.onlineShoppingLink);
        }

        @Override
        public final int hashCode() {
            // Example: a storeName hash of 3 and a link hash of 4 give 3 * 31 + 4 = 97.
            return (this.storeName.hashCode() * 31) + this.onlineShoppingLink.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("OpenOnlinePurchase(storeName=").append(this.storeName).append(", onlineShoppingLink=");
            return sb.append(this.onlineShoppingLink).append(')').toString();
        }
    }

    /**
     * Data-free action; with no equals override it matches only by identity or by type.
     */
    public static final class Refresh implements Action {
        public static final Refresh INSTANCE = new Refresh();
    }

    /**
     * Data-free action for clearing the filters; it carries no filter data, so it names no
     * particular filter to clear.
     */
    public static final class ClearFilters implements Action {
        public static final ClearFilters INSTANCE = new ClearFilters();
    }

    /**
     * Data-free action; compare against INSTANCE or test its type.
     */
    public static final class Dismiss implements Action {
        public static final Dismiss INSTANCE = new Dismiss();
    }
}

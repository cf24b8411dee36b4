/*
 * Models a store's contact options as one interface with two variants. Each variant fills exactly
 * one getter and returns null from the other: the phone variant holds a list of numbers, and the
 * WhatsApp variant holds a link. A caller can tell them apart by which getter returns non-null, or
 * by the concrete type. Both variants are immutable values whose equality and hash come from their
 * single field.
 */
package br.com.garrora.store.implementation.ui.model;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public interface AllosStoreContactUi {
    /**
     * Null for the WhatsApp variant.
     */
    public List getPhoneNumbers();
    /**
     * Null for the phone-number variant.
     */
    public String getWhatsAppLink();

    public static final class AllosStorePhoneNumberContactUi implements AllosStoreContactUi {
        public final List phoneNumbers;

        public AllosStorePhoneNumberContactUi(List phoneNumbers) {
            // Throws at construction when the list is null, so getPhoneNumbers on this variant
            // never returns null.
            Intrinsics.checkNotNullParameter(phoneNumbers, "phoneNumbers");
            this.phoneNumbers = phoneNumbers;
        }

        @Override
        public final List getPhoneNumbers() {
            return this.phoneNumbers;
        }

        @Override
        public final String getWhatsAppLink() {
            // This variant carries no link.
            return null;
        }

        public final int hashCode() {
            // Delegates to the list, so under the List contract two variants with equal numbers in
            // the same order hash alike.
            return this.phoneNumbers.hashCode();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof AllosStorePhoneNumberContactUi)) {
                return false;
            }

            // Order-sensitive list equality, so the same numbers in a different order are unequal.
            return Intrinsics.areEqual(this.phoneNumbers, ((AllosStorePhoneNumberContactUi) other).phoneNumbers);
        }

        public final String toString() {
            return new StringBuilder("AllosStorePhoneNumberContactUi(phoneNumbers=").append(this.phoneNumbers).append(')').toString();
        }
    }

    public static final class AllosStoreWhatsAppContactUi implements AllosStoreContactUi {
        public final String whatsAppLink;

        public AllosStoreWhatsAppContactUi(String whatsAppLink) {
            // Rejects a null link at construction, which is what lets hashCode below call it
            // directly.
            Intrinsics.checkNotNullParameter(whatsAppLink, "whatsAppLink");
            this.whatsAppLink = whatsAppLink;
        }

        @Override
        public final List getPhoneNumbers() {
            // This variant carries no phone numbers.
            return null;
        }

        @Override
        public final String getWhatsAppLink() {
            return this.whatsAppLink;
        }

        public final int hashCode() {
            // Equals the link string's own hash, so equal links give equal hashes.
            return this.whatsAppLink.hashCode();
        }

        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof AllosStoreWhatsAppContactUi)) {
                return false;
            }

            return Intrinsics.areEqual(this.whatsAppLink, ((AllosStoreWhatsAppContactUi) other).whatsAppLink);
        }

        public final String toString() {
            return new StringBuilder("AllosStoreWhatsAppContactUi(whatsAppLink=").append(this.whatsAppLink).append(')').toString();
        }

    }
}

package br.com.garrora.store.implementation.ui.model;

import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

import java.util.List;

/**
 * Phone-only contact. getWhatsAppLink always returns null, so callers must branch on the type or
 * null-check.
 */
public final class AllosStoreContactUi$AllosStorePhoneNumberContactUi implements AllosStoreContactUi {
    public final List phoneNumbers;

    /**
     * The list is kept by reference, not copied. Later changes to it change the results of equals
     * and hashCode.
     */
    public AllosStoreContactUi$AllosStorePhoneNumberContactUi(List phoneNumbers) {
        Deadline$1.checkNotNullParameter(phoneNumbers, "phoneNumbers");
        this.phoneNumbers = phoneNumbers;
    }

    @Override
    public final List getPhoneNumbers() {
        return this.phoneNumbers;
    }

    @Override
    public final String getWhatsAppLink() {
        return null;
    }

    public final int hashCode() {
        return this.phoneNumbers.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AllosStoreContactUi$AllosStorePhoneNumberContactUi)) {
            return false;
        }

        return Deadline$1.areEqual(this.phoneNumbers, ((AllosStoreContactUi$AllosStorePhoneNumberContactUi) other).phoneNumbers);
    }

    public final String toString() {
        return UriKt$$ExternalSyntheticOutline0.m(new StringBuilder("AllosStorePhoneNumberContactUi(phoneNumbers="), this.phoneNumbers, ')');
    }
}

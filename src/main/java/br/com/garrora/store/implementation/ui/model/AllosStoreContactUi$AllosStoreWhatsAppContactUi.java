package br.com.garrora.store.implementation.ui.model;

import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

import java.util.List;

/**
 * WhatsApp-only contact. getPhoneNumbers always returns null, and equality and hash depend on the
 * link string alone.
 */
public final class AllosStoreContactUi$AllosStoreWhatsAppContactUi implements AllosStoreContactUi {
    public final String whatsAppLink;

    /**
     * The link is stored as passed, with no format check. Equal strings give equal values.
     */
    public AllosStoreContactUi$AllosStoreWhatsAppContactUi(String whatsAppLink) {
        Deadline$1.checkNotNullParameter(whatsAppLink, "whatsAppLink");
        this.whatsAppLink = whatsAppLink;
    }

    @Override
    public final List getPhoneNumbers() {
        return null;
    }

    @Override
    public final String getWhatsAppLink() {
        return this.whatsAppLink;
    }

    public final int hashCode() {
        return this.whatsAppLink.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AllosStoreContactUi$AllosStoreWhatsAppContactUi)) {
            return false;
        }

        return Deadline$1.areEqual(this.whatsAppLink, ((AllosStoreContactUi$AllosStoreWhatsAppContactUi) other).whatsAppLink);
    }

    public final String toString() {
        return UriKt$$ExternalSyntheticOutline0.m(new StringBuilder("AllosStoreWhatsAppContactUi(whatsAppLink="), this.whatsAppLink, ')');
    }

}

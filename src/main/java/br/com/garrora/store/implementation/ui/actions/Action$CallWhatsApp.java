package br.com.garrora.store.implementation.ui.actions;

import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

/**
 * Equality and hash depend only on whatsAppLink, which must be non-null.
 */
public final class Action$CallWhatsApp implements Action {
    public final String whatsAppLink;

    public Action$CallWhatsApp(String whatsAppLink) {
        Deadline$1.checkNotNullParameter(whatsAppLink, "whatsAppLink");
        this.whatsAppLink = whatsAppLink;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Action$CallWhatsApp)) return false;
        // Links compare as exact strings; any difference in formatting makes them unequal.
        return Deadline$1.areEqual(this.whatsAppLink, ((Action$CallWhatsApp) other).whatsAppLink);
    }

    @Override
    public final int hashCode() {
        return this.whatsAppLink.hashCode();
    }

    @Override
    public final String toString() {
        return UriKt$$ExternalSyntheticOutline0.m(new StringBuilder("CallWhatsApp(whatsAppLink="),
                this.whatsAppLink,
                ')');
    }
}

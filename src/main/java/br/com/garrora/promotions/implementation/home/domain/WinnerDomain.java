package br.com.garrora.promotions.implementation.home.domain;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;
import androidx.core.net.UriKt$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

/**
 * One drawn winner. Two winners are equal only when document, name and ticketNumber all match.
 */
public final class WinnerDomain {
    public final String document;
    public final String name;
    public final String ticketNumber;

    public WinnerDomain(String document, String name, String ticketNumber) {
        this.document = document;
        this.name = name;
        this.ticketNumber = ticketNumber;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WinnerDomain)) {
            return false;
        }
        WinnerDomain winnerDomain = (WinnerDomain) obj;
        if (!Deadline$1.areEqual(this.document, winnerDomain.document)) {
            return false;
        }
        if (!Deadline$1.areEqual(this.name, winnerDomain.name)) {
            return false;
        }
        if (!Deadline$1.areEqual(this.ticketNumber, winnerDomain.ticketNumber)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash folds document, then name, then ticketNumber in that order. These are the same
        // three fields equals compares.
        return this.ticketNumber.hashCode() + Scale$$ExternalSyntheticOutline0.m(this.name, this.document.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WinnerDomain(document=");
        sb.append(this.document);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", ticketNumber=");
        return UriKt$$ExternalSyntheticOutline0.m(sb, this.ticketNumber, ')');
    }
}

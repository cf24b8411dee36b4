/*
 * Describes one promotion winner by document, name and ticket number, all kept as strings.
 * Instances are immutable and compare equal only when all three strings match.
 */
package br.com.garrora.promotions.implementation.home.domain;


import kotlin.jvm.internal.Intrinsics;

public final class WinnerDomain {
    public final String document;
    public final String name;
    public final String ticketNumber;

    /**
     * Stores the three strings as given without validating them.
     */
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
        // Checks document, then name, then ticketNumber. Each comparison treats two nulls as
        // equal.
        if (!Intrinsics.areEqual(this.document, winnerDomain.document)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, winnerDomain.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticketNumber, winnerDomain.ticketNumber)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields as (document * 31 + name) * 31 + ticketNumber, in the same order
        // that equals checks them, so equal winners get equal hashes.
        return this.ticketNumber.hashCode() + (this.document.hashCode() * 31 + this.name.hashCode()) * 31;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WinnerDomain(document=");
        sb.append(this.document);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", ticketNumber=");
        return sb.append(this.ticketNumber).append(')').toString();
    }
}

/*
 * Pairs a required transaction response with a required ticket response, and defines equality,
 * hashing and text form by delegating to those two objects.
 */
package br.com.garrora.customer.features.parking.domain;

import kotlin.jvm.internal.Intrinsics;

public final class PixConfirmationResponseDomain {
    public final TicketResponseDomain ticket;
    public final TransactionResponseDomain transaction;

    /**
     * Both parts are asserted non-null, so every instance has a transaction and a ticket.
     */
    public PixConfirmationResponseDomain(TransactionResponseDomain transaction, TicketResponseDomain ticket) {
        Intrinsics.checkNotNullParameter(transaction, "transaction");
        Intrinsics.checkNotNullParameter(ticket, "ticket");
        this.transaction = transaction;
        this.ticket = ticket;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PixConfirmationResponseDomain)) {
            return false;
        }
        PixConfirmationResponseDomain pixConfirmationResponseDomain = (PixConfirmationResponseDomain) obj;
        if (!Intrinsics.areEqual(this.transaction, pixConfirmationResponseDomain.transaction)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ticket, pixConfirmationResponseDomain.ticket)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Transaction hash times 31 plus ticket hash, so the result is only as consistent with
        // equals as the two nested types' own hashCode methods.
        return this.ticket.hashCode() + (this.transaction.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The output nests each part's own toString text.
        StringBuilder sb = new StringBuilder("PixConfirmationResponseDomain(transaction=");
        sb.append(this.transaction);
        sb.append(", ticket=");
        sb.append(this.ticket);
        sb.append(')');
        return sb.toString();
    }
}

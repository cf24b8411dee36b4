package br.com.garrora.customer.features.parking.model;

import io.grpc.Deadline$1;

/**
 * Variant carrying ticket payment data. The payload is not checked and may be null.
 */
public final class PixResponseWrapper$TicketInformation extends PixResponseWrapper {
    public final TicketPaymentModel ticketPaymentModel;

    public PixResponseWrapper$TicketInformation(TicketPaymentModel ticketPaymentModel) {
        this.ticketPaymentModel = ticketPaymentModel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof PixResponseWrapper$TicketInformation) && Deadline$1.areEqual(this.ticketPaymentModel, ((PixResponseWrapper$TicketInformation) other).ticketPaymentModel);
    }

    @Override
    public final int hashCode() {
        TicketPaymentModel ticketPaymentModel = this.ticketPaymentModel;
        // A null payload hashes to 0, so hashing never dereferences null.
        if (ticketPaymentModel == null) {
            return 0;
        }
        return ticketPaymentModel.hashCode();
    }

    @Override
    public final String toString() {
        // Prints "TicketInformation(" without the outer type's name.
        return "TicketInformation(ticketPaymentModel=" + this.ticketPaymentModel + ')';
    }
}

/*
 * Wraps one of two results: Pix payment information or ticket payment data. Callers tell them
 * apart with instanceof checks on the nested classes. Each subclass holds a single payload that
 * may be null, and bases equality, hashing and the string form on that payload alone.
 */
package br.com.garrora.customer.features.parking.model;

import br.com.garrora.customer.features.parking.domain.PixInformationResponseDomain;
import kotlin.jvm.internal.Intrinsics;

public abstract class PixResponseWrapper {

    public static final class PixInformation extends PixResponseWrapper {
        public final PixInformationResponseDomain pixInformationResponseDomain;

        /**
         * The payload is not null-checked, so a PixInformation can wrap null.
         */
        public PixInformation(PixInformationResponseDomain pixInformationResponseDomain) {
            this.pixInformationResponseDomain = pixInformationResponseDomain;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Equal only to another PixInformation. A TicketInformation with an equal-looking
            // payload never matches.
            return (other instanceof PixInformation) && Intrinsics.areEqual(this.pixInformationResponseDomain, ((PixInformation) other).pixInformationResponseDomain);
        }

        @Override
        public final int hashCode() {
            // A null payload hashes to 0, and two empty wrappers are equal, which stays consistent
            // with equals.
            PixInformationResponseDomain pixInformationResponseDomain = this.pixInformationResponseDomain;
            if (pixInformationResponseDomain == null) {
                return 0;
            }
            return pixInformationResponseDomain.hashCode();
        }

        @Override
        public final String toString() {
            return "PixInformation(pixInformationResponseDomain=" + this.pixInformationResponseDomain + ')';
        }
    }

    public static final class TicketInformation extends PixResponseWrapper {
        public final TicketPaymentModel ticketPaymentModel;

        /**
         * Like PixInformation, it accepts a null ticketPaymentModel without checking.
         */
        public TicketInformation(TicketPaymentModel ticketPaymentModel) {
            this.ticketPaymentModel = ticketPaymentModel;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Requires the same subclass and a null-tolerant match of the ticket payload.
            return (other instanceof TicketInformation) && Intrinsics.areEqual(this.ticketPaymentModel, ((TicketInformation) other).ticketPaymentModel);
        }

        @Override
        public final int hashCode() {
            TicketPaymentModel ticketPaymentModel = this.ticketPaymentModel;
            if (ticketPaymentModel == null) {
                return 0;
            }
            // Delegates to the payload's own hash, so it agrees with equals whenever
            // TicketPaymentModel's equals and hashCode agree.
            return ticketPaymentModel.hashCode();
        }

        @Override
        public final String toString() {
            return "TicketInformation(ticketPaymentModel=" + this.ticketPaymentModel + ')';
        }
    }
}

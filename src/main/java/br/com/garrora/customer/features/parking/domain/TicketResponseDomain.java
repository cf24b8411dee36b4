/*
 * Holds one parking ticket's details as an immutable value: entry time, exit limits, length of
 * stay, location, ticket number, paid state and whether the payment value was updated. The
 * constructor requires every text field to be non-null and stores each one as given, without
 * parsing it. Equality, hashing and the string form are all built from every field.
 */
package br.com.garrora.customer.features.parking.domain;

import kotlin.jvm.internal.Intrinsics;

public final class TicketResponseDomain {
    public final String entranceTime;
    public final String exitDateTimeLimit;
    public final String exitTimeLimit;
    /**
     * Paid state is kept as a String, unlike isPaymentValueUpdated, and its content is neither
     * checked nor converted here.
     */
    public final String isFullyPaid;
    public final boolean isPaymentValueUpdated;
    public final String lenghtOfStay;
    public final String local;
    public final String ticketNumber;

    /**
     * The parameter order differs from the field order: it starts with isFullyPaid and ends with
     * the boolean, so positional callers must follow this signature. Each string is null-checked
     * before any field is assigned, so a null argument throws before the object exists.
     */
    public TicketResponseDomain(String isFullyPaid, String entranceTime, String exitDateTimeLimit, String exitTimeLimit, String lenghtOfStay, String local, String ticketNumber, boolean isPaymentValueUpdated) {
        Intrinsics.checkNotNullParameter(isFullyPaid, "isFullyPaid");
        Intrinsics.checkNotNullParameter(entranceTime, "entranceTime");
        Intrinsics.checkNotNullParameter(exitDateTimeLimit, "exitDateTimeLimit");
        Intrinsics.checkNotNullParameter(exitTimeLimit, "exitTimeLimit");
        Intrinsics.checkNotNullParameter(lenghtOfStay, "lenghtOfStay");
        Intrinsics.checkNotNullParameter(local, "local");
        Intrinsics.checkNotNullParameter(ticketNumber, "ticketNumber");
        this.isFullyPaid = isFullyPaid;
        this.entranceTime = entranceTime;
        this.exitDateTimeLimit = exitDateTimeLimit;
        this.exitTimeLimit = exitTimeLimit;
        this.lenghtOfStay = lenghtOfStay;
        this.local = local;
        this.ticketNumber = ticketNumber;
        this.isPaymentValueUpdated = isPaymentValueUpdated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketResponseDomain)) {
            return false;
        }
        TicketResponseDomain ticketResponseDomain = (TicketResponseDomain) other;
        // Compares the strings in constructor order with null-tolerant equality, then the boolean
        // by value. Any object that is not a TicketResponseDomain is unequal.
        return Intrinsics.areEqual(this.isFullyPaid, ticketResponseDomain.isFullyPaid) && Intrinsics.areEqual(this.entranceTime, ticketResponseDomain.entranceTime) && Intrinsics.areEqual(this.exitDateTimeLimit, ticketResponseDomain.exitDateTimeLimit) && Intrinsics.areEqual(this.exitTimeLimit, ticketResponseDomain.exitTimeLimit) && Intrinsics.areEqual(this.lenghtOfStay, ticketResponseDomain.lenghtOfStay) && Intrinsics.areEqual(this.local, ticketResponseDomain.local) && Intrinsics.areEqual(this.ticketNumber, ticketResponseDomain.ticketNumber) && this.isPaymentValueUpdated == ticketResponseDomain.isPaymentValueUpdated;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in constructor order with the 31 multiplier, and the boolean adds 1 or
        // 0 last. Calling hashCode directly on each string is safe from nulls only because the
        // constructor rejects them. Overflow wraps silently.
        return (((((((((((((this.isFullyPaid.hashCode() * 31) + this.entranceTime.hashCode()) * 31) + this.exitDateTimeLimit.hashCode()) * 31) + this.exitTimeLimit.hashCode()) * 31) + this.lenghtOfStay.hashCode()) * 31) + this.local.hashCode()) * 31) + this.ticketNumber.hashCode()) * 31) + (this.isPaymentValueUpdated ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "TicketResponseDomain(isFullyPaid=" + this.isFullyPaid + ", entranceTime=" + this.entranceTime + ", exitDateTimeLimit=" + this.exitDateTimeLimit + ", exitTimeLimit=" + this.exitTimeLimit + ", lenghtOfStay=" + this.lenghtOfStay + ", local=" + this.local + ", ticketNumber=" + this.ticketNumber + ", isPaymentValueUpdated=" + this.isPaymentValueUpdated + ')';
    }
}

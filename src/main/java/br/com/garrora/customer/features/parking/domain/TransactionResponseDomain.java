/*
 * Holds one payment transaction as an immutable value: id, status, payment date and type, amount,
 * creation time and an expired flag. All text fields are required and kept as raw strings.
 * Equality, hashing and the string form are built from every field, in constructor order.
 */
package br.com.garrora.customer.features.parking.domain;

import kotlin.jvm.internal.Intrinsics;

public final class TransactionResponseDomain {
    public final String createdAt;
    public final String id;
    public final boolean isExpired;
    public final String paymentDate;
    public final String paymentType;
    public final String status;
    /**
     * The amount is stored as text, so no numeric rounding or parsing happens in this class.
     */
    public final String value;

    /**
     * Null-checks the six strings before assigning anything, so a null argument throws and no
     * half-filled instance is created.
     */
    public TransactionResponseDomain(String id, String status, String paymentDate, String paymentType, String value, String createdAt, boolean isExpired) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(paymentDate, "paymentDate");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.id = id;
        this.status = status;
        this.paymentDate = paymentDate;
        this.paymentType = paymentType;
        this.value = value;
        this.createdAt = createdAt;
        this.isExpired = isExpired;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionResponseDomain)) {
            return false;
        }
        TransactionResponseDomain transactionResponseDomain = (TransactionResponseDomain) other;
        // Compares field by field and stops at the first mismatch. The expired flag is compared
        // last, by value.
        return Intrinsics.areEqual(this.id, transactionResponseDomain.id) && Intrinsics.areEqual(this.status, transactionResponseDomain.status) && Intrinsics.areEqual(this.paymentDate, transactionResponseDomain.paymentDate) && Intrinsics.areEqual(this.paymentType, transactionResponseDomain.paymentType) && Intrinsics.areEqual(this.value, transactionResponseDomain.value) && Intrinsics.areEqual(this.createdAt, transactionResponseDomain.createdAt) && this.isExpired == transactionResponseDomain.isExpired;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold as equals' field order, so equal instances hash alike.
        // isExpired contributes 1 or 0.
        return (((((((((((this.id.hashCode() * 31) + this.status.hashCode()) * 31) + this.paymentDate.hashCode()) * 31) + this.paymentType.hashCode()) * 31) + this.value.hashCode()) * 31) + this.createdAt.hashCode()) * 31) + (this.isExpired ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "TransactionResponseDomain(id=" + this.id + ", status=" + this.status + ", paymentDate=" + this.paymentDate + ", paymentType=" + this.paymentType + ", value=" + this.value + ", createdAt=" + this.createdAt + ", isExpired=" + this.isExpired + ')';
    }
}

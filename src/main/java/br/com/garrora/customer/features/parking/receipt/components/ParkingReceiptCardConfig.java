/*
 * Holds what a parking receipt card displays as an immutable value: six required strings and a
 * bonus-display flag. The constructor rejects null strings. equals, hashCode and toString each
 * cover all seven fields in constructor order, so two configs built from the same values behave as
 * one value in collections and comparisons.
 */
package br.com.garrora.customer.features.parking.receipt.components;

import kotlin.jvm.internal.Intrinsics;

public final class ParkingReceiptCardConfig {
    public final String checkInDate;
    public final boolean displayBonus;
    public final String paymentDate;
    public final String paymentType;
    public final String parkingDuration;
    public final String parkingFee;
    public final String ticketNumber;

    public ParkingReceiptCardConfig(String ticketNumber, String parkingDuration, String parkingFee, String checkInDate, String paymentDate, String paymentType, boolean displayBonus) {
        // Each check throws on null and names the parameter. displayBonus is a primitive and can't
        // be null. All six string parameters share one type, so arguments passed in the wrong
        // order still compile.
        Intrinsics.checkNotNullParameter(ticketNumber, "ticketNumber");
        Intrinsics.checkNotNullParameter(parkingDuration, "parkingDuration");
        Intrinsics.checkNotNullParameter(parkingFee, "parkingFee");
        Intrinsics.checkNotNullParameter(checkInDate, "checkInDate");
        Intrinsics.checkNotNullParameter(paymentDate, "paymentDate");
        Intrinsics.checkNotNullParameter(paymentType, "paymentType");
        this.ticketNumber = ticketNumber;
        this.parkingDuration = parkingDuration;
        this.parkingFee = parkingFee;
        this.checkInDate = checkInDate;
        this.paymentDate = paymentDate;
        this.paymentType = paymentType;
        this.displayBonus = displayBonus;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParkingReceiptCardConfig)) {
            return false;
        }
        ParkingReceiptCardConfig parkingReceiptCardConfig = (ParkingReceiptCardConfig) other;
        // Fields are compared in constructor order, and the first mismatch returns false. Strings
        // compare by content.
        if (!Intrinsics.areEqual(this.ticketNumber, parkingReceiptCardConfig.ticketNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parkingDuration, parkingReceiptCardConfig.parkingDuration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.parkingFee, parkingReceiptCardConfig.parkingFee)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.checkInDate, parkingReceiptCardConfig.checkInDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentDate, parkingReceiptCardConfig.paymentDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentType, parkingReceiptCardConfig.paymentType)) {
            return false;
        }
        if (this.displayBonus == parkingReceiptCardConfig.displayBonus) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier fold. It starts from ticketNumber's hash, then for each
        // later field multiplies by 31 and adds that field's hash, and ends with 1 or 0 for
        // displayBonus. For example, if every string hashed to 0, the result would be 1 when
        // displayBonus is true and 0 when false. Configs that are equal always get the same hash.
        return (((((((((((this.ticketNumber.hashCode() * 31) + this.parkingDuration.hashCode()) * 31) + this.parkingFee.hashCode()) * 31) + this.checkInDate.hashCode()) * 31) + this.paymentDate.hashCode()) * 31) + this.paymentType.hashCode()) * 31) + (this.displayBonus ? 1 : 0);
    }

    public String toString() {
        // Lists every field by name in constructor order, with string values unquoted.
        return "ParkingReceiptCardConfig(ticketNumber=" + this.ticketNumber + ", parkingDuration=" + this.parkingDuration + ", parkingFee=" + this.parkingFee + ", checkInDate=" + this.checkInDate + ", paymentDate=" + this.paymentDate + ", paymentType=" + this.paymentType + ", displayBonus=" + this.displayBonus + ')';
    }
}

/*
 * Holds one user's progress in a promotion as an immutable value: ticket count, amount spent,
 * invoices under analysis, three flags for prize availability, prize redemption and promotion
 * activity, an item name, the next goal and two status strings. Equality and hashing cover all ten
 * fields, so two instances built from the same data compare equal and can be compared to detect
 * changes or used as map keys.
 */
package br.com.garrora.promotions.implementation.home.domain;


import kotlin.jvm.internal.Intrinsics;

public final class UserProgressStatusDomain {
    public final int currentTicketCount;

    /**
     * Compared in equals with Double.compare rather than ==, so NaN equals NaN, and 0.0 and -0.0
     * count as different values.
     */
    public final double currentValueSpent;

    public final int invoiceInAnalysis;

    public final boolean isPrizeAvailable;

    public final boolean isPrizeRedeemed;

    public final boolean isPromotionActive;

    public final String itemName;

    /**
     * Follows the same Double.compare rule in equals as currentValueSpent.
     */
    public final double nextGoalValue;

    public final String type;

    public final String promotionStatus;

    /**
     * Stores each argument as given, with no null checks and no range validation on counts or
     * amounts.
     */
    public UserProgressStatusDomain(int currentTicketCount, double currentValueSpent, int invoiceInAnalysis, boolean isPrizeAvailable, boolean isPrizeRedeemed, boolean isPromotionActive, String itemName, double nextGoalValue, String type, String promotionStatus) {
        this.currentTicketCount = currentTicketCount;
        this.currentValueSpent = currentValueSpent;
        this.invoiceInAnalysis = invoiceInAnalysis;
        this.isPrizeAvailable = isPrizeAvailable;
        this.isPrizeRedeemed = isPrizeRedeemed;
        this.isPromotionActive = isPromotionActive;
        this.itemName = itemName;
        this.nextGoalValue = nextGoalValue;
        this.type = type;
        this.promotionStatus = promotionStatus;
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch. Strings go
     * through Intrinsics.areEqual, which treats two nulls as equal and otherwise uses equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProgressStatusDomain)) {
            return false;
        }
        UserProgressStatusDomain userProgressStatusDomain = (UserProgressStatusDomain) obj;
        if (this.currentTicketCount != userProgressStatusDomain.currentTicketCount) {
            return false;
        }
        if (Double.compare(this.currentValueSpent, userProgressStatusDomain.currentValueSpent) != 0) {
            return false;
        }
        if (this.invoiceInAnalysis != userProgressStatusDomain.invoiceInAnalysis) {
            return false;
        }
        if (this.isPrizeAvailable != userProgressStatusDomain.isPrizeAvailable) {
            return false;
        }
        if (this.isPrizeRedeemed != userProgressStatusDomain.isPrizeRedeemed) {
            return false;
        }
        if (this.isPromotionActive != userProgressStatusDomain.isPromotionActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.itemName, userProgressStatusDomain.itemName)) {
            return false;
        }
        if (Double.compare(this.nextGoalValue, userProgressStatusDomain.nextGoalValue) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, userProgressStatusDomain.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotionStatus, userProgressStatusDomain.promotionStatus)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Builds a 31-multiplier polynomial over the fields in declaration order, with each
        // boolean adding 1 or 0. Example: ticket count 1, value spent 0.0 (hash 0) and 2 invoices
        // in analysis give m = ((1 * 31 + 0) * 31 + 2) * 31 = 29853. Larger values wrap around in
        // int arithmetic, which only changes the hash, not correctness.
        int m = ((Integer.hashCode(this.currentTicketCount) * 31 + Double.hashCode(this.currentValueSpent)) * 31 + Integer.hashCode(this.invoiceInAnalysis)) * 31;
        int prizeAvailableHash = (m + (this.isPrizeAvailable ? 1 : 0)) * 31;
        int prizeRedeemedHash = (prizeAvailableHash + (this.isPrizeRedeemed ? 1 : 0)) * 31;
        int promotionActiveHash = (prizeRedeemedHash + (this.isPromotionActive ? 1 : 0)) * 31;
        // Folds in itemName, nextGoalValue and type, each multiplied by 31. promotionStatus is
        // added last without a multiplier, matching the order that equals checks the fields.
        return this.promotionStatus.hashCode() + (((promotionActiveHash + this.itemName.hashCode()) * 31 + Double.hashCode(this.nextGoalValue)) * 31 + this.type.hashCode()) * 31;
    }

    public final String toString() {
        // Produces text such as "UserProgressStatusDomain(currentTicketCount=1,
        // currentValueSpent=0.0, ...)". Doubles print in Double.toString form and null strings
        // print as "null".
        StringBuilder sb = new StringBuilder("UserProgressStatusDomain(currentTicketCount=");
        sb.append(this.currentTicketCount);
        sb.append(", currentValueSpent=");
        sb.append(this.currentValueSpent);
        sb.append(", invoiceInAnalysis=");
        sb.append(this.invoiceInAnalysis);
        sb.append(", isPrizeAvailable=");
        sb.append(this.isPrizeAvailable);
        sb.append(", isPrizeRedeemed=");
        sb.append(this.isPrizeRedeemed);
        sb.append(", isPromotionActive=");
        sb.append(this.isPromotionActive);
        sb.append(", itemName=");
        sb.append(this.itemName);
        sb.append(", nextGoalValue=");
        sb.append(this.nextGoalValue);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", promotionStatus=");
        return sb.append(this.promotionStatus).append(')').toString();
    }
}

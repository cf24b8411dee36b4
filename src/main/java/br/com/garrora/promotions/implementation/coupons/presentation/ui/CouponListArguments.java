/*
 * Immutable bundle of the five coupon-list argument values: promotion id, promotion type, the
 * goals flag, the status flag and the prize-redeemed flag. It only stores them and provides
 * value-based equals, hashCode and toString over all five fields.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui;


import kotlin.jvm.internal.Intrinsics;

public final class CouponListArguments {

    public final int promotionId;
    public final String promotionType;
    public final boolean hasGoals;
    public final boolean promotionStatus;
    public final boolean isPrizeRedeemed;

    public CouponListArguments(int promotionId, String promotionType, boolean hasGoals, boolean promotionStatus, boolean isPrizeRedeemed) {
        this.promotionId = promotionId;
        this.promotionType = promotionType;
        this.hasGoals = hasGoals;
        this.promotionStatus = promotionStatus;
        this.isPrizeRedeemed = isPrizeRedeemed;
    }

    /**
     * Compares the id first as the cheapest check, then the type with Intrinsics.areEqual (which
     * treats two nulls as equal), then the three flags.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CouponListArguments)) {
            return false;
        }
        CouponListArguments couponListArguments = (CouponListArguments) obj;
        if (this.promotionId != couponListArguments.promotionId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotionType, couponListArguments.promotionType)) {
            return false;
        }
        if (this.hasGoals != couponListArguments.hasGoals) {
            return false;
        }
        if (this.promotionStatus != couponListArguments.promotionStatus) {
            return false;
        }
        return this.isPrizeRedeemed == couponListArguments.isPrizeRedeemed;
    }

    /**
     * Uses the same 31-fold and field order as equals, with each flag counted as 1 or 0. For id 1,
     * type "a" (hash 97) and all flags false: (((1*31+97)*31)*31)*31 = 3813248.
     */
    public final int hashCode() {
        return (this.isPrizeRedeemed ? 1 : 0) + (((this.promotionStatus ? 1 : 0) + (((this.hasGoals ? 1 : 0) + (Integer.hashCode(this.promotionId) * 31 + this.promotionType.hashCode()) * 31) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("CouponListArguments(promotionId=");
        sb.append(this.promotionId);
        sb.append(", promotionType=");
        sb.append(this.promotionType);
        sb.append(", hasGoals=");
        sb.append(this.hasGoals);
        sb.append(", promotionStatus=");
        sb.append(this.promotionStatus);
        sb.append(", isPrizeRedeemed=");
        return sb.append(this.isPrizeRedeemed).append(')').toString();
    }
}

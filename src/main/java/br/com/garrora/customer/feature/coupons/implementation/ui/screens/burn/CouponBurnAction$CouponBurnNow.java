package br.com.garrora.customer.feature.coupons.implementation.ui.screens.burn;

import io.grpc.Deadline$1;

/**
 * Behaves as a value: actions with the same couponId are equal and hash alike.
 */
public final class CouponBurnAction$CouponBurnNow extends CouponBurnAction {
    public final String couponId;

    /**
     * couponId is stored without a null check, so it may hold null.
     */
    public CouponBurnAction$CouponBurnNow(String couponId) {
        this.couponId = couponId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponBurnAction$CouponBurnNow)) {
            return false;
        }
        CouponBurnAction$CouponBurnNow couponBurnAction$CouponBurnNow = (CouponBurnAction$CouponBurnNow) other;
        return Deadline$1.areEqual(this.couponId, couponBurnAction$CouponBurnNow.couponId);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String couponId = this.couponId;
        // A null couponId hashes to 0 instead of throwing.
        return couponId == null ? 0 : couponId.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CouponBurnNow(couponId=" + this.couponId + ')';
    }
}

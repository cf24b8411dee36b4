package br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet;

import io.grpc.Deadline$1;

import java.util.List;

/**
 * Two instances are equal only when both the coupon list and the near-expiry flag match.
 */
public final class CouponWalletStateWrapper$HasCoupons implements CouponWalletStateWrapper {
    public final List coupons;
    public final boolean hasCouponNearToExpire;

    /**
     * Neither argument is checked; coupons must be non-null, because hashCode calls it directly.
     */
    public CouponWalletStateWrapper$HasCoupons(List coupons, boolean hasCouponNearToExpire) {
        this.coupons = coupons;
        this.hasCouponNearToExpire = hasCouponNearToExpire;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponWalletStateWrapper$HasCoupons)) {
            return false;
        }
        CouponWalletStateWrapper$HasCoupons couponWalletStateWrapper$HasCoupons = (CouponWalletStateWrapper$HasCoupons) other;
        return Deadline$1.areEqual(this.coupons, couponWalletStateWrapper$HasCoupons.coupons) && this.hasCouponNearToExpire == couponWalletStateWrapper$HasCoupons.hasCouponNearToExpire;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash is the list's hash times 31, plus 1 if the flag is set and 0 if not. For
        // example, an empty list with the flag set gives 1 * 31 + 1 = 32.
        int iHashCode = this.coupons.hashCode() * 31;
        boolean z = this.hasCouponNearToExpire;
        int i = z ? 1 : 0;
        return iHashCode + i;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "HasCoupons(coupons=" + this.coupons + ", hasCouponNearToExpire=" + this.hasCouponNearToExpire + ')';
    }
}

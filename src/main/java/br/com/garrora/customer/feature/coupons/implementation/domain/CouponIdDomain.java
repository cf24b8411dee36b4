/*
 * Wraps a coupon identifier kept as a string in a non-null value object whose equality, hash and
 * text form all come from that single string.
 */
package br.com.garrora.customer.feature.coupons.implementation.domain;


import kotlin.jvm.internal.Intrinsics;

public final class CouponIdDomain {
    public final String couponId;

    public CouponIdDomain(String couponId) {
        Intrinsics.checkNotNullParameter(couponId, "couponId");
        this.couponId = couponId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponIdDomain) || !Intrinsics.areEqual(this.couponId, ((CouponIdDomain) other).couponId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to String.hashCode, matching equals, which compares only couponId.
        return this.couponId.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("CouponIdDomain(couponId=").append(this.couponId).append(')').toString();
    }
}

/*
 * Wraps a coupon identifier string in its own type. The constructor rejects null, and equality,
 * hash and text form all come from that string.
 */
package br.com.garrora.customer.features.benefits.coupon.domain;

import kotlin.jvm.internal.Intrinsics;

public final class CouponId {

    public final String couponId;

    public CouponId(String couponId) {
        Intrinsics.checkNotNullParameter(couponId, "couponId");
        this.couponId = couponId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CouponId)) {
            return false;
        } else {
            CouponId other = (CouponId)o;
            // Compares the text by content, so two instances built from equal strings are equal.
            return Intrinsics.areEqual(this.couponId, other.couponId);
        }
    }

    @Override
    public final int hashCode() {
        // Matches equals, so equal ids give equal hashes.
        return this.couponId.hashCode();
    }

    @Override
    public final String toString() {
        return "CouponId(couponId=" + this.couponId + ')';
    }
}

/*
 * Wraps exactly one non-null MakeCouponDomain and defers equality to the wrapped object's own
 * equals.
 */
package br.com.garrora.customer.feature.coupons.implementation.domain;

import kotlin.jvm.internal.Intrinsics;

public final class MakeCouponResponseDomain {
    public final MakeCouponDomain coupon;

    public MakeCouponResponseDomain(MakeCouponDomain makeCouponDomain) {
        Intrinsics.checkNotNullParameter(makeCouponDomain, "coupon");
        this.coupon = makeCouponDomain;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MakeCouponResponseDomain)) {
            return false;
        }
        return Intrinsics.areEqual(this.coupon, ((MakeCouponResponseDomain) obj).coupon);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument, so the hash is the coupon's id value itself; e.g.
        // id 42 hashes to 42.
        return Integer.hashCode(this.coupon.id);
    }

    @Override
    public final String toString() {
        return "MakeCouponResponseDomain(coupon=" + this.coupon + ')';
    }
}

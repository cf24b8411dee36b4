/*
 * Combines a required BenefitDomain with an optional CouponInfoDomain. Two details are equal only
 * when their benefits match field by field and their coupons are either both null or equal to each
 * other.
 */
package br.com.garrora.customer.feature.coupons.implementation.domain;

import kotlin.jvm.internal.Intrinsics;

public final class CouponDetailDomain {
    public final BenefitDomain benefit;
    public final CouponInfoDomain coupon;

    /**
     * Only benefit is null-checked. A null couponInfoDomain is stored as is, which equals,
     * hashCode and toString all handle.
     */
    public CouponDetailDomain(BenefitDomain benefit, CouponInfoDomain couponInfoDomain) {
        Intrinsics.checkNotNullParameter(benefit, "benefit");
        this.benefit = benefit;
        this.coupon = couponInfoDomain;
    }

    public String toString() {
        return "CouponDetailDomain(benefit=" + this.benefit + ", coupon=" + this.coupon + ')';
    }

    /**
     * The result is benefit.hashCode() times 31 plus the coupon's hash, where a null coupon counts
     * as 0. A detail whose coupon is null therefore hashes to exactly 31 times its benefit's hash.
     */
    public int hashCode() {
        int hashCode = this.benefit.hashCode() * 31;
        CouponInfoDomain couponInfoDomain = this.coupon;
        return hashCode + (couponInfoDomain == null ? 0 : couponInfoDomain.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponDetailDomain)) {
            return false;
        }
        CouponDetailDomain couponDetailDomain = (CouponDetailDomain) other;
        if (!Intrinsics.areEqual(this.benefit, couponDetailDomain.benefit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coupon, couponDetailDomain.coupon)) {
            return false;
        }
        return true;
    }
}

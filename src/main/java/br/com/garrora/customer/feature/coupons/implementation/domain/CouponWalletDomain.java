/*
 * Holds a reduced coupon record of numeric id, expiry date and benefit. Gson maps JSON keys of the
 * same names onto the private fields. The constructor null-checks the date and the benefit, and
 * equals and hashCode both cover all three fields, so instances behave as values.
 */
package br.com.garrora.customer.feature.coupons.implementation.domain;


import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class CouponWalletDomain {
    @SerializedName("couponId")
    private final int couponId;
    @SerializedName("expirationDate")
    private final Date expirationDate;
    @SerializedName("benefit")
    private final BenefitDomain benefit;

    public CouponWalletDomain(int couponId, Date expirationDate, BenefitDomain benefit) {
        // The int couponId needs no check; each object argument throws on null, naming the
        // parameter, before any assignment.
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        Intrinsics.checkNotNullParameter(benefit, "benefit");
        this.couponId = couponId;
        this.expirationDate = expirationDate;
        this.benefit = benefit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponWalletDomain)) {
            return false;
        }
        CouponWalletDomain domain = (CouponWalletDomain) other;
        if (this.couponId != domain.couponId || !Intrinsics.areEqual(this.expirationDate, domain.expirationDate) || !Intrinsics.areEqual(this.benefit, domain.benefit)) {
            return false;
        }
        return true;
    }

    public final BenefitDomain getBenefit() {
        return this.benefit;
    }

    public final int getCouponId() {
        return this.couponId;
    }

    @Override
    public final int hashCode() {
        // Expands to (couponId * 31 + expirationDate hash) * 31 + benefit hash; e.g. with hashes
        // 2, 3 and 4 it gives (62 + 3) * 31 + 4 = 2019.
        return this.benefit.hashCode() + (this.expirationDate.hashCode() + Integer.hashCode(this.couponId) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "CouponWalletDomain(couponId=" + this.couponId + ", expirationDate=" + this.expirationDate + ", benefit=" + this.benefit + ')';
    }
}

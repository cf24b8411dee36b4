/*
 * Pairs a required list of coupons with an optional count of active coupons. Equality uses the
 * list's own equals together with a null-safe comparison of the count.
 */
package br.com.garrora.customer.feature.coupons.implementation.domain;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class BenefitListDomain {
    /**
     * A raw List, so the element type is not checked at compile time and any objects can be
     * stored.
     */
    public final List coupons;
    public final Integer couponsActive;

    /**
     * A null list is rejected here. A null count is accepted and kept as null rather than turned
     * into 0.
     */
    public BenefitListDomain(List coupons, Integer couponsActive) {
        Intrinsics.checkNotNullParameter(coupons, "coupons");
        this.coupons = coupons;
        this.couponsActive = couponsActive;
    }

    public String toString() {
        return "BenefitListDomain(coupons=" + this.coupons + ", couponsActive=" + this.couponsActive + ')';
    }

    /**
     * A null count adds 0, so an instance with null and one with 0 hash the same, but they are not
     * equal because areEqual(null, 0) is false.
     */
    public int hashCode() {
        int hashCode = this.coupons.hashCode() * 31;
        Integer couponsActive = this.couponsActive;
        return hashCode + (couponsActive == null ? 0 : couponsActive.hashCode());
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BenefitListDomain)) {
            return false;
        }
        BenefitListDomain benefitListDomain = (BenefitListDomain) other;
        if (!Intrinsics.areEqual(this.coupons, benefitListDomain.coupons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.couponsActive, benefitListDomain.couponsActive)) {
            return false;
        }
        return true;
    }
}

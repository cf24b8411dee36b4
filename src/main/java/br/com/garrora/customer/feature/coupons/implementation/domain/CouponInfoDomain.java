/*
 * Carries the same coupon details as CouponDomain in this package, minus the BenefitDomain. It
 * keeps the numeric id, status, codes, expiry, pickup place, flags and an optional consumption
 * date. Every reference argument except dateConsumed is null-checked on construction. That check
 * is what lets hashCode dereference the other fields directly. equals and hashCode cover the same
 * twelve fields in declaration order, so equal field contents give equal objects with equal
 * hashes.
 */
package br.com.garrora.customer.feature.coupons.implementation.domain;


import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class CouponInfoDomain {
    public final int couponId;
    public final String status;
    public final String couponCode;
    public final Date expirationDate;
    public final String pickupLocation;
    public final String externalCode;
    public final String externalCodePassword;
    public final String fixedCode;
    public final boolean isCopyable;
    public final int remainingDays;
    public final boolean expiringSoon;
    public final Date dateConsumed;

    /**
     * Checks run before any assignment, so a null argument throws, naming the parameter, and no
     * partly filled object is produced; dateConsumed alone may be null.
     */
    public CouponInfoDomain(int couponId, String status, String couponCode, Date expirationDate, String pickupLocation, String externalCode, String externalCodePassword, String fixedCode, boolean isCopyable, int remainingDays, boolean expiringSoon, Date dateConsumed) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(couponCode, "couponCode");
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        Intrinsics.checkNotNullParameter(pickupLocation, "pickupLocation");
        Intrinsics.checkNotNullParameter(externalCode, "externalCode");
        Intrinsics.checkNotNullParameter(externalCodePassword, "externalCodePassword");
        Intrinsics.checkNotNullParameter(fixedCode, "fixedCode");
        this.couponId = couponId;
        this.status = status;
        this.couponCode = couponCode;
        this.expirationDate = expirationDate;
        this.pickupLocation = pickupLocation;
        this.externalCode = externalCode;
        this.externalCodePassword = externalCodePassword;
        this.fixedCode = fixedCode;
        this.isCopyable = isCopyable;
        this.remainingDays = remainingDays;
        this.expiringSoon = expiringSoon;
        this.dateConsumed = dateConsumed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponInfoDomain)) {
            return false;
        }
        CouponInfoDomain couponInfoDomain = (CouponInfoDomain) other;
        // Compares primitives with != and references with the null-safe Intrinsics.areEqual; any
        // single mismatching field makes the result false.
        if (this.couponId != couponInfoDomain.couponId || !Intrinsics.areEqual(this.status, couponInfoDomain.status) || !Intrinsics.areEqual(this.couponCode, couponInfoDomain.couponCode) || !Intrinsics.areEqual(this.expirationDate, couponInfoDomain.expirationDate) || !Intrinsics.areEqual(this.pickupLocation, couponInfoDomain.pickupLocation) || !Intrinsics.areEqual(this.externalCode, couponInfoDomain.externalCode) || !Intrinsics.areEqual(this.externalCodePassword, couponInfoDomain.externalCodePassword) || !Intrinsics.areEqual(this.fixedCode, couponInfoDomain.fixedCode) || this.isCopyable != couponInfoDomain.isCopyable || this.remainingDays != couponInfoDomain.remainingDays || this.expiringSoon != couponInfoDomain.expiringSoon || !Intrinsics.areEqual(this.dateConsumed, couponInfoDomain.dateConsumed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash from the id, which Integer.hashCode returns unchanged; e.g. couponId 5
        // starts the total at 5 * 31 = 155.
        int hashCode = Integer.hashCode(this.couponId) * 31;
        hashCode = (this.status.hashCode() + hashCode) * 31;
        hashCode = (this.couponCode.hashCode() + hashCode) * 31;
        hashCode = (this.expirationDate.hashCode() + hashCode) * 31;
        hashCode = (this.pickupLocation.hashCode() + hashCode) * 31;
        hashCode = (this.externalCode.hashCode() + hashCode) * 31;
        hashCode = (this.externalCodePassword.hashCode() + hashCode) * 31;
        hashCode = (this.fixedCode.hashCode() + hashCode) * 31;
        // Booleans count as 1 or 0, so flipping isCopyable alone changes the hash.
        hashCode = (hashCode + (this.isCopyable ? 1 : 0)) * 31;
        hashCode = (Integer.hashCode(this.remainingDays) + hashCode) * 31;
        hashCode = (hashCode + (this.expiringSoon ? 1 : 0)) * 31;
        Date date = this.dateConsumed;
        // A null consumption date contributes 0, keeping the hash defined for unconsumed coupons.
        return hashCode + (date == null ? 0 : date.hashCode());
    }

    @Override
    public final String toString() {
        // Prints all twelve fields by name in declaration order, with Date values through
        // Date.toString.
        return "CouponInfoDomain(couponId=" + this.couponId + ", status=" + this.status + ", couponCode=" + this.couponCode + ", expirationDate=" + this.expirationDate + ", pickupLocation=" + this.pickupLocation + ", externalCode=" + this.externalCode + ", externalCodePassword=" + this.externalCodePassword + ", fixedCode=" + this.fixedCode + ", isCopyable=" + this.isCopyable + ", remainingDays=" + this.remainingDays + ", expiringSoon=" + this.expiringSoon + ", dateConsumed=" + this.dateConsumed + ')';
    }
}

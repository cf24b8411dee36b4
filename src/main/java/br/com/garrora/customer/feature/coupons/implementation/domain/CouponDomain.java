/*
 * Holds one coupon as an immutable value: its numeric id, status, the codes tied to it, expiry and
 * consumption dates, pickup place and the attached BenefitDomain. The constructor rejects null for
 * every reference argument except dateConsumed. Because of that, equals, hashCode and toString
 * read those fields without null guards. Equality and hashing walk the same thirteen fields in
 * declaration order, so two instances built from equal arguments compare equal and hash alike, and
 * they can serve as map keys or set members.
 */
package br.com.garrora.customer.feature.coupons.implementation.domain;


import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class CouponDomain {
    public final int couponId;
    public final String status;
    public final String couponCode;
    public final Date expirationDate;
    public final String pickupLocation;
    public final BenefitDomain benefit;
    public final String externalCode;
    public final String externalCodePassword;
    public final String fixedCode;
    public final boolean isCopyable;
    /**
     * remainingDays and expiringSoon are stored exactly as passed; nothing here derives them from
     * expirationDate, so callers must keep the three consistent.
     */
    public final int remainingDays;
    public final boolean expiringSoon;
    /**
     * The only nullable reference field; equals compares it null-tolerantly and hashCode maps null
     * to 0.
     */
    public final Date dateConsumed;

    /**
     * Kotlin's checkNotNullParameter throws at the first null argument, naming it, before any
     * field is assigned, so a half-built instance never escapes; a null dateConsumed passes
     * through untouched.
     */
    public CouponDomain(int couponId, String status, String couponCode, Date expirationDate, String pickupLocation, BenefitDomain benefit, String externalCode, String externalCodePassword, String fixedCode, boolean isCopyable, int remainingDays, boolean expiringSoon, Date dateConsumed) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(couponCode, "couponCode");
        Intrinsics.checkNotNullParameter(expirationDate, "expirationDate");
        Intrinsics.checkNotNullParameter(pickupLocation, "pickupLocation");
        Intrinsics.checkNotNullParameter(benefit, "benefit");
        Intrinsics.checkNotNullParameter(externalCode, "externalCode");
        Intrinsics.checkNotNullParameter(externalCodePassword, "externalCodePassword");
        Intrinsics.checkNotNullParameter(fixedCode, "fixedCode");
        this.couponId = couponId;
        this.status = status;
        this.couponCode = couponCode;
        this.expirationDate = expirationDate;
        this.pickupLocation = pickupLocation;
        this.benefit = benefit;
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
        if (!(other instanceof CouponDomain)) {
            return false;
        }
        CouponDomain couponDomain = (CouponDomain) other;
        // Intrinsics.areEqual is a null-safe equals, so a null dateConsumed on both sides counts
        // as a match; the first differing field short-circuits the whole chain to false.
        if (this.couponId != couponDomain.couponId || !Intrinsics.areEqual(this.status, couponDomain.status) || !Intrinsics.areEqual(this.couponCode, couponDomain.couponCode) || !Intrinsics.areEqual(this.expirationDate, couponDomain.expirationDate) || !Intrinsics.areEqual(this.pickupLocation, couponDomain.pickupLocation) || !Intrinsics.areEqual(this.benefit, couponDomain.benefit) || !Intrinsics.areEqual(this.externalCode, couponDomain.externalCode) || !Intrinsics.areEqual(this.externalCodePassword, couponDomain.externalCodePassword) || !Intrinsics.areEqual(this.fixedCode, couponDomain.fixedCode) || this.isCopyable != couponDomain.isCopyable || this.remainingDays != couponDomain.remainingDays || this.expiringSoon != couponDomain.expiringSoon || !Intrinsics.areEqual(this.dateConsumed, couponDomain.dateConsumed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds the next field's hash to the running total and multiplies by 31; int
        // overflow wraps silently, which is harmless for hashing.
        int hashCode = Integer.hashCode(this.couponId) * 31;
        hashCode = (this.status.hashCode() + hashCode) * 31;
        hashCode = (this.couponCode.hashCode() + hashCode) * 31;
        hashCode = (this.expirationDate.hashCode() + hashCode) * 31;
        hashCode = (this.pickupLocation.hashCode() + hashCode) * 31;
        hashCode = (this.benefit.hashCode() + hashCode) * 31;
        hashCode = (this.externalCode.hashCode() + hashCode) * 31;
        hashCode = (this.externalCodePassword.hashCode() + hashCode) * 31;
        hashCode = (this.fixedCode.hashCode() + hashCode) * 31;
        // A boolean adds 1 for true and 0 for false; e.g. a running total of 10 with isCopyable
        // true becomes (10 + 1) * 31 = 341.
        hashCode = (hashCode + (this.isCopyable ? 1 : 0)) * 31;
        hashCode = (Integer.hashCode(this.remainingDays) + hashCode) * 31;
        hashCode = (hashCode + (this.expiringSoon ? 1 : 0)) * 31;
        Date date = this.dateConsumed;
        // The last field is added without a trailing multiply, and a null date adds 0.
        return hashCode + (date == null ? 0 : date.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field by name in declaration order; the Date fields print through
        // Date.toString and benefit through its own toString.
        return "CouponDomain(couponId=" + this.couponId + ", status=" + this.status + ", couponCode=" + this.couponCode + ", expirationDate=" + this.expirationDate + ", pickupLocation=" + this.pickupLocation + ", benefit=" + this.benefit + ", externalCode=" + this.externalCode + ", externalCodePassword=" + this.externalCodePassword + ", fixedCode=" + this.fixedCode + ", isCopyable=" + this.isCopyable + ", remainingDays=" + this.remainingDays + ", expiringSoon=" + this.expiringSoon + ", dateConsumed=" + this.dateConsumed + ')';
    }
}

package br.com.garrora.customer.feature.coupons.implementation.domain;

import androidx.compose.animation.Scale$$ExternalSyntheticOutline0;
import androidx.work.Worker$1$$ExternalSyntheticOutline0;

import io.grpc.Deadline$1;

import java.util.Date;

/**
 * Immutable coupon with its benefit. Equality covers all thirteen fields, so two instances that
 * differ only in remainingDays or expiringSoon are not equal.
 */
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
    public final int remainingDays;
    public final boolean expiringSoon;
    public final Date dateConsumed;

    /**
     * dateConsumed is the only reference argument not passed to checkNotNullParameter, and
     * hashCode treats it as nullable. Every other reference must be non-null.
     */
    public CouponDomain(int couponId, String status, String couponCode, Date expirationDate, String pickupLocation, BenefitDomain benefit, String externalCode, String externalCodePassword, String fixedCode, boolean isCopyable, int remainingDays, boolean expiringSoon, Date dateConsumed) {
        Deadline$1.checkNotNullParameter(status, "status");
        Deadline$1.checkNotNullParameter(couponCode, "couponCode");
        Deadline$1.checkNotNullParameter(expirationDate, "expirationDate");
        Deadline$1.checkNotNullParameter(pickupLocation, "pickupLocation");
        Deadline$1.checkNotNullParameter(benefit, "benefit");
        Deadline$1.checkNotNullParameter(externalCode, "externalCode");
        Deadline$1.checkNotNullParameter(externalCodePassword, "externalCodePassword");
        Deadline$1.checkNotNullParameter(fixedCode, "fixedCode");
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
        // Compares the same fields hashCode mixes in. A field added to one of the two must be
        // added to the other, or equal objects could hash differently.
        if (this.couponId != couponDomain.couponId || !Deadline$1.areEqual(this.status, couponDomain.status) || !Deadline$1.areEqual(this.couponCode, couponDomain.couponCode) || !Deadline$1.areEqual(this.expirationDate, couponDomain.expirationDate) || !Deadline$1.areEqual(this.pickupLocation, couponDomain.pickupLocation) || !Deadline$1.areEqual(this.benefit, couponDomain.benefit) || !Deadline$1.areEqual(this.externalCode, couponDomain.externalCode) || !Deadline$1.areEqual(this.externalCodePassword, couponDomain.externalCodePassword) || !Deadline$1.areEqual(this.fixedCode, couponDomain.fixedCode) || this.isCopyable != couponDomain.isCopyable || this.remainingDays != couponDomain.remainingDays || this.expiringSoon != couponDomain.expiringSoon || !Deadline$1.areEqual(this.dateConsumed, couponDomain.dateConsumed)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the 31-based rolling hash. For example, couponId 7 gives 7 * 31 = 217 before
        // status is mixed in.
        int hashCode = Integer.hashCode(this.couponId) * 31;
        hashCode = Scale$$ExternalSyntheticOutline0.m(this.status, hashCode, 31);
        hashCode = Scale$$ExternalSyntheticOutline0.m(this.couponCode, hashCode, 31);
        hashCode = Worker$1$$ExternalSyntheticOutline0.m(this.expirationDate, hashCode, 31);
        hashCode = Scale$$ExternalSyntheticOutline0.m(this.pickupLocation, hashCode, 31);
        // benefit is added directly because the constructor rejects a null one.
        hashCode = (this.benefit.hashCode() + hashCode) * 31;
        hashCode = Scale$$ExternalSyntheticOutline0.m(this.externalCode, hashCode, 31);
        hashCode = Scale$$ExternalSyntheticOutline0.m(this.externalCodePassword, hashCode, 31);
        hashCode = Scale$$ExternalSyntheticOutline0.m(this.fixedCode, hashCode, 31);
        // A boolean contributes 1 or 0 before the next multiply by 31.
        hashCode = (hashCode + (this.isCopyable ? 1 : 0)) * 31;
        hashCode = Scale$$ExternalSyntheticOutline0.m(this.remainingDays, hashCode, 31);
        hashCode = (hashCode + (this.expiringSoon ? 1 : 0)) * 31;
        Date date = this.dateConsumed;
        // The last field is added without a trailing multiply. A null dateConsumed contributes 0.
        return hashCode + (date == null ? 0 : date.hashCode());
    }

    @Override
    public final String toString() {
        return "CouponDomain(couponId=" + this.couponId + ", status=" + this.status + ", couponCode=" + this.couponCode + ", expirationDate=" + this.expirationDate + ", pickupLocation=" + this.pickupLocation + ", benefit=" + this.benefit + ", externalCode=" + this.externalCode + ", externalCodePassword=" + this.externalCodePassword + ", fixedCode=" + this.fixedCode + ", isCopyable=" + this.isCopyable + ", remainingDays=" + this.remainingDays + ", expiringSoon=" + this.expiringSoon + ", dateConsumed=" + this.dateConsumed + ')';
    }
}

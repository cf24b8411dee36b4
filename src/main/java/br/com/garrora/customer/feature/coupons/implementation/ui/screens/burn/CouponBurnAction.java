/*
 * Models two kinds of action as subclasses of one abstract type: one carries a coupon id and
 * compares by value, and the other has no data and is used through one shared instance.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.burn;

import kotlin.jvm.internal.Intrinsics;

public abstract class CouponBurnAction {

    public static final class CouponBurnNow extends CouponBurnAction {
        public final String couponId;

        public CouponBurnNow(String couponId) {
            this.couponId = couponId;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CouponBurnNow)) {
                return false;
            }
            CouponBurnNow that = (CouponBurnNow) other;
            // Intrinsics.areEqual is null-safe, so two actions whose couponId values are both null
            // count as equal; hashCode matches this by giving 0 for null.
            return Intrinsics.areEqual(this.couponId, that.couponId);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            String couponId = this.couponId;
            return couponId == null ? 0 : couponId.hashCode();
        }

        @Override // java.lang.Object
        public final String toString() {
            return "CouponBurnNow(couponId=" + this.couponId + ')';
        }
    }

    public static final class ResetActivatedState extends CouponBurnAction {
        /**
         * With no equals override, equality here is by identity, so INSTANCE gives one shared
         * value to compare against.
         */
        public static final ResetActivatedState INSTANCE = new ResetActivatedState();
    }
}

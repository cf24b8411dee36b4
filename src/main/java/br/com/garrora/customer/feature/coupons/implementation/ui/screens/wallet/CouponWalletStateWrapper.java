/*
 * Describes a wallet result as one of two cases: a list of coupons with a flag saying whether one
 * is near expiry, or an empty case with no data. The empty case is a single shared instance, and
 * the list case compares by value.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public interface CouponWalletStateWrapper {

    public static final class HasCoupons implements CouponWalletStateWrapper {
        /**
         * Raw List accepted without a null check; equals and toString tolerate null, but hashCode
         * calls coupons.hashCode() directly and needs it non-null.
         */
        public final List coupons;
        public final boolean hasCouponNearToExpire;

        public HasCoupons(List coupons, boolean hasCouponNearToExpire) {
            this.coupons = coupons;
            this.hasCouponNearToExpire = hasCouponNearToExpire;
        }

        @Override // java.lang.Object
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof HasCoupons)) {
                return false;
            }
            HasCoupons that = (HasCoupons) other;
            return Intrinsics.areEqual(this.coupons, that.coupons) && this.hasCouponNearToExpire == that.hasCouponNearToExpire;
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // The hash is 31 times the list hash plus 1 for true or 0 for false; for example, a
            // list hash of 2 with the flag true gives 63.
            int iHashCode = this.coupons.hashCode() * 31;
            boolean z = this.hasCouponNearToExpire;
            int i = z ? 1 : 0;
            return iHashCode + i;
        }

        @Override // java.lang.Object
        public final String toString() {
            return "HasCoupons(coupons=" + this.coupons + ", hasCouponNearToExpire=" + this.hasCouponNearToExpire + ')';
        }
    }

    public static final class NoCoupons implements CouponWalletStateWrapper {
        /**
         * Has no equals override, so it is matched by identity and used through this one instance.
         */
        public static final NoCoupons INSTANCE = new NoCoupons();
    }
}

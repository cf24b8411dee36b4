/*
 * Wraps a single non-null ViewStates value as a BaseStateUI state. Equality, hashing and toString
 * all come from that one field, so two instances are equal exactly when their ViewStates values
 * are equal.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.burn;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class CouponBurnState implements BaseStateUI {
    public final ViewStates couponBurnState;

    public CouponBurnState(ViewStates couponBurnState) {
        // The argument goes through Intrinsics.checkNotNullParameter before storing, because
        // hashCode below dereferences the field with no null guard.
        Intrinsics.checkNotNullParameter(couponBurnState, "couponBurnState");
        this.couponBurnState = couponBurnState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponBurnState)) {
            return false;
        }
        CouponBurnState couponBurnState = (CouponBurnState) other;
        // areEqual would accept null on either side, but the constructor check means this field is
        // never null.
        return Intrinsics.areEqual(this.couponBurnState, couponBurnState.couponBurnState);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.couponBurnState.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sbAppend = new StringBuilder().append("CouponBurnState(couponBurnState=");
        ViewStates viewStates = this.couponBurnState;
        // Produces text of the form CouponBurnState(couponBurnState=X), where X is whatever the
        // ViewStates toString returns.
        return sbAppend.append(viewStates).append(')').toString();
    }
}

/*
 * Wraps one non-null ViewStates value as a BaseStateUI state. Equality, hashing and toString
 * depend only on that field, so two instances with equal ViewStates values are interchangeable,
 * for example as keys in a hash-based collection.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.redeemed;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class CouponRedeemedState implements BaseStateUI {
    public final ViewStates couponRedeemedState;

    public CouponRedeemedState(ViewStates couponRedeemedState) {
        // Passed to Intrinsics.checkNotNullParameter first, because hashCode calls
        // couponRedeemedState.hashCode() with no null guard.
        Intrinsics.checkNotNullParameter(couponRedeemedState, "couponRedeemedState");
        this.couponRedeemedState = couponRedeemedState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponRedeemedState)) {
            return false;
        }
        CouponRedeemedState couponRedeemedState = (CouponRedeemedState) other;
        // The areEqual call is null-tolerant, but after the constructor check both fields are
        // non-null, so this reduces to ViewStates.equals.
        return Intrinsics.areEqual(this.couponRedeemedState, couponRedeemedState.couponRedeemedState);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.couponRedeemedState.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sbAppend = new StringBuilder().append("CouponRedeemedState(couponRedeemedState=");
        ViewStates viewStates = this.couponRedeemedState;
        // Yields CouponRedeemedState(couponRedeemedState=X), where X comes from the ViewStates
        // toString.
        return sbAppend.append(viewStates).append(')').toString();
    }
}

/*
 * Holds one non-null ViewStates value as a BaseStateUI state, with value equality, hash and
 * toString all taken from that field. Two instances are equal exactly when their ViewStates values
 * are equal.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.wallet;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class CouponWalletUIState implements BaseStateUI {
    public final ViewStates couponWalletState;

    public CouponWalletUIState(ViewStates couponWalletState) {
        // Passed to Intrinsics.checkNotNullParameter before assignment, because hashCode depends
        // on the field being non-null.
        Intrinsics.checkNotNullParameter(couponWalletState, "couponWalletState");
        this.couponWalletState = couponWalletState;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CouponWalletUIState)) {
            return false;
        }
        CouponWalletUIState couponWalletUIState = (CouponWalletUIState) other;
        // Null-safe comparison, though after the constructor check both sides are non-null, so
        // this reduces to ViewStates.equals on the two fields.
        return Intrinsics.areEqual(this.couponWalletState, couponWalletUIState.couponWalletState);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.couponWalletState.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder sbAppend = new StringBuilder().append("CouponWalletUIState(couponWalletState=");
        ViewStates viewStates = this.couponWalletState;
        // Gives CouponWalletUIState(couponWalletState=X), where X is produced by the ViewStates
        // toString.
        return sbAppend.append(viewStates).append(')').toString();
    }
}

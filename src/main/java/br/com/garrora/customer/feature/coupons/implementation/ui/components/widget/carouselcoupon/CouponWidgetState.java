/*
 * Immutable UI state for the coupon carousel widget, holding one ViewStates value for the benefit
 * list. Equality, hashing and printing all delegate to that value. As a result, two states with
 * matching list states count as the same state wherever BaseStateUI values are compared.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon;


import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class CouponWidgetState implements BaseStateUI {
    public final ViewStates benefitListState;

    public CouponWidgetState(ViewStates benefitListState) {
        this.benefitListState = benefitListState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CouponWidgetState)) {
            return false;
        }
        CouponWidgetState state = (CouponWidgetState) o;
        // Intrinsics.areEqual defers to ViewStates.equals, so this state's equality is only as
        // fine-grained as the list state's own.
        if (!Intrinsics.areEqual(benefitListState, state.benefitListState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes straight from the list state, which keeps it in line with equals above.
        return benefitListState.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("CouponWidgetState(benefitListState=").append(benefitListState).append(')').toString();
    }
}

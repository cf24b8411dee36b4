package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon;

import androidx.work.Worker$1$$ExternalSyntheticOutline0;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import io.grpc.Deadline$1;

/**
 * UI state for the coupon carousel widget. It holds only the view state of the benefit list.
 */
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
        if (!Deadline$1.areEqual(benefitListState, state.benefitListState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // benefitListState must be non-null because its hashCode is called directly. Equality and
        // hash both follow this one value.
        return benefitListState.hashCode();
    }

    @Override
    public final String toString() {
        return Worker$1$$ExternalSyntheticOutline0.m(new StringBuilder("CouponWidgetState(benefitListState="),
                benefitListState, ')');
    }
}

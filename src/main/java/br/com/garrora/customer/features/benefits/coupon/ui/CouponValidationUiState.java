/*
 * An immutable UI state for coupon code validation. It pairs a ViewStates value with a flag for
 * the trailing icon's loading indicator. The constructor rejects a null ViewStates. Equality, hash
 * and text form use both fields, so replacing either one gives a state that is not equal to the
 * old one.
 */
package br.com.garrora.customer.features.benefits.coupon.ui;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class CouponValidationUiState implements BaseStateUI {

    public final ViewStates couponCodeValidationState;
    public final boolean trailingIconLoading;

    public CouponValidationUiState(ViewStates couponCodeValidationState, boolean trailingIconLoading) {
        Intrinsics.checkNotNullParameter(couponCodeValidationState, "couponCodeValidationState");
        this.couponCodeValidationState = couponCodeValidationState;
        this.trailingIconLoading = trailingIconLoading;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CouponValidationUiState)) {
            return false;
        } else {
            CouponValidationUiState other = (CouponValidationUiState)o;
            if (!Intrinsics.areEqual(this.couponCodeValidationState, other.couponCodeValidationState)) {
                return false;
            } else {
                // Reached only when the ViewStates values are already equal, so the flag decides
                // the result.
                return this.trailingIconLoading == other.trailingIconLoading ? true : false;
            }
        }
    }

    @Override
    public final int hashCode() {
        int stateHash = this.couponCodeValidationState.hashCode();
        int loadingHash = this.trailingIconLoading ? 1 : 0;

        // Combines both fields with factor 31 and counts the flag as 1 or 0. Example: a state hash
        // of 100 with loading true gives 100 * 31 + 1 = 3101.
        return stateHash * 31 + loadingHash;
    }

    @Override
    public final String toString() {
        return "CouponValidationUiState(couponCodeValidationState=" + this.couponCodeValidationState + ", trailingIconLoading=" + this.trailingIconLoading + ')';
    }
}

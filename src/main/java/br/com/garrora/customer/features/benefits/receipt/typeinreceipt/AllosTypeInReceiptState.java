/*
 * Immutable UI state wrapping a single view-state value for the type-in screen, with value
 * equality so two instances holding equal view states compare and hash alike.
 */
package br.com.garrora.customer.features.benefits.receipt.typeinreceipt;


import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class AllosTypeInReceiptState implements BaseStateUI {
    public final ViewStates typeInReceiptState;

    public AllosTypeInReceiptState(ViewStates typeInReceiptState) {
        Intrinsics.checkNotNullParameter(typeInReceiptState, "typeInReceiptState");
        // Rejecting null here lets hashCode dereference the field without a check.
        this.typeInReceiptState = typeInReceiptState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllosTypeInReceiptState)) {
            return false;
        }
        // Equality is decided by the wrapped view state alone, which keeps it in step with
        // hashCode below.
        return Intrinsics.areEqual(this.typeInReceiptState, ((AllosTypeInReceiptState) other).typeInReceiptState);
    }

    @Override
    public final int hashCode() {
        return this.typeInReceiptState.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("AllosTypeInReceiptState(typeInReceiptState=").append(this.typeInReceiptState).append(')').toString();
    }
}

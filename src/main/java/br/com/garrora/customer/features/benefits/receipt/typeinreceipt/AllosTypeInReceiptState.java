package br.com.garrora.customer.features.benefits.receipt.typeinreceipt;

import androidx.work.Worker$1$$ExternalSyntheticOutline0;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import io.grpc.Deadline$1;

/**
 * UI state that wraps one ViewStates value; equality, hash and text all come from that field.
 */
public final class AllosTypeInReceiptState implements BaseStateUI {
    public final ViewStates typeInReceiptState;

    public AllosTypeInReceiptState(ViewStates typeInReceiptState) {
        // The non-null check lets hashCode call typeInReceiptState.hashCode() directly.
        Deadline$1.checkNotNullParameter(typeInReceiptState, "typeInReceiptState");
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
        // Two instances are equal exactly when their wrapped states are equal, so this matches
        // hashCode.
        return Deadline$1.areEqual(this.typeInReceiptState, ((AllosTypeInReceiptState) other).typeInReceiptState);
    }

    @Override
    public final int hashCode() {
        return this.typeInReceiptState.hashCode();
    }

    @Override
    public final String toString() {
        // Produces "AllosTypeInReceiptState(typeInReceiptState=<state>)".
        return Worker$1$$ExternalSyntheticOutline0.m(new StringBuilder("AllosTypeInReceiptState(typeInReceiptState="), this.typeInReceiptState, ')');
    }
}

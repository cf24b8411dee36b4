package br.com.garrora.customer.features.benefits.receipt.upload;

import androidx.work.Worker$1$$ExternalSyntheticOutline0;

import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import io.grpc.Deadline$1;

/**
 * UI state that wraps one ViewStates value; equality, hash and text all come from that field.
 */
public final class AllosUploadReceiptState implements BaseStateUI {
    public final ViewStates uploadReceiptState;

    public AllosUploadReceiptState(ViewStates uploadReceiptState) {
        // The non-null check lets hashCode call uploadReceiptState.hashCode() directly.
        Deadline$1.checkNotNullParameter(uploadReceiptState, "uploadReceiptState");
        this.uploadReceiptState = uploadReceiptState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AllosUploadReceiptState)) {
            return false;
        }
        // Two instances are equal exactly when their wrapped states are equal, so this matches
        // hashCode.
        return Deadline$1.areEqual(this.uploadReceiptState, ((AllosUploadReceiptState) other).uploadReceiptState);
    }

    @Override
    public final int hashCode() {
        return this.uploadReceiptState.hashCode();
    }

    @Override
    public final String toString() {
        // Produces "AllosUploadReceiptState(uploadReceiptState=<state>)".
        return Worker$1$$ExternalSyntheticOutline0.m(new StringBuilder("AllosUploadReceiptState(uploadReceiptState="), this.uploadReceiptState, ')');
    }
}

/*
 * Immutable UI state for the upload screen holding one view-state value; equals, hashCode and
 * toString all derive from that value alone, as in a data class.
 */
package br.com.garrora.customer.features.benefits.receipt.upload;


import br.com.garrora.customer.base.BaseStateUI;

import co.callarel.apolo.core.components.viewstate.ViewStates;

import kotlin.jvm.internal.Intrinsics;

public final class AllosUploadReceiptState implements BaseStateUI {
    public final ViewStates uploadReceiptState;

    public AllosUploadReceiptState(ViewStates uploadReceiptState) {
        Intrinsics.checkNotNullParameter(uploadReceiptState, "uploadReceiptState");
        // The null check at construction lets hashCode call the field directly.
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
        return Intrinsics.areEqual(this.uploadReceiptState, ((AllosUploadReceiptState) other).uploadReceiptState);
    }

    @Override
    public final int hashCode() {
        // Equal view states give equal hashes, so two instances built from equal states count as
        // one entry in a hash set.
        return this.uploadReceiptState.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("AllosUploadReceiptState(uploadReceiptState=").append(this.uploadReceiptState).append(')').toString();
    }
}

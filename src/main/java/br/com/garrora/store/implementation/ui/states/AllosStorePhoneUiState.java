/*
 * Immutable state holding a raw list of phones and a flag for whether the bottom sheet is visible,
 * compared by value on both fields.
 */
package br.com.garrora.store.implementation.ui.states;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AllosStorePhoneUiState {

    public final boolean isBottomSheetVisible;
    public final List phones;

    public AllosStorePhoneUiState(List phones, boolean isBottomSheetVisible) {
        // Only phones is null-checked. The constructor takes phones first, while toString prints
        // the visibility flag first.
        Intrinsics.checkNotNullParameter(phones, "phones");
        this.isBottomSheetVisible = isBottomSheetVisible;
        this.phones = phones;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllosStorePhoneUiState)) {
            return false;
        }
        AllosStorePhoneUiState allosStorePhoneUiState = (AllosStorePhoneUiState) obj;
        if (this.isBottomSheetVisible != allosStorePhoneUiState.isBottomSheetVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phones, allosStorePhoneUiState.phones)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // An empty list hashes to 1 under the List contract, so an empty state with the sheet
        // visible hashes to 1 + 31 = 32.
        return this.phones.hashCode() + ((this.isBottomSheetVisible ? 1 : 0) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AllosStorePhoneUiState(isBottomSheetVisible=");
        sb.append(this.isBottomSheetVisible);
        sb.append(", phones=");
        return sb.append(this.phones).append(')').toString();
    }
}

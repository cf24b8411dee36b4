/*
 * Holds two observable Compose states for the income form: whether an error modal is shown,
 * starting false, and the selected option, starting as an empty string.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.income;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;


public final class IncomeFormUIState {
    public final ParcelableSnapshotMutableState errorModalVisible;
    public final ParcelableSnapshotMutableState selectedIncomeOption;


    public IncomeFormUIState() {
        Boolean initiallyVisible = Boolean.FALSE;
        // With structural equality, writing a value equal to the current one is not recorded as a
        // change; both states share this one policy.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        this.errorModalVisible = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(initiallyVisible, policy);
        this.selectedIncomeOption = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf("", policy);

    }

}

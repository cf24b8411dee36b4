package br.com.garrora.customer.profile.implementation.ui.incremental.income;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;

import okio.Okio;

public final class IncomeFormUIState {
    public final ParcelableSnapshotMutableState errorModalVisible;
    public final ParcelableSnapshotMutableState selectedIncomeOption;


    public IncomeFormUIState() {
        Boolean initiallyVisible = Boolean.FALSE;
        // Both states share the structural equality policy.
        StructuralEqualityPolicy policy = StructuralEqualityPolicy.INSTANCE;
        // The error modal starts hidden.
        this.errorModalVisible = Okio.mutableStateOf(initiallyVisible, policy);
        // Starts as an empty string, not null.
        this.selectedIncomeOption = Okio.mutableStateOf("", policy);

    }

}

package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;

import okio.Okio;

/**
 * Holds whether the scan disabled dialog is shown, as observable Compose state.
 */
public final class ScanDisabledDialogState {
    public final ParcelableSnapshotMutableState isVisible;

    public ScanDisabledDialogState(boolean visible) {
        // Under the structural equality policy, writing a value equal to the current one is not
        // treated as a change.
        this.isVisible = Okio.mutableStateOf(visible, StructuralEqualityPolicy.INSTANCE);
    }
}

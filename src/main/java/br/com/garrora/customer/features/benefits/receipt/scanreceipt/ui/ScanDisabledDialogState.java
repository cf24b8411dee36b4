/*
 * Holds whether the scan-disabled dialog is showing as Compose snapshot state, seeded from the
 * constructor flag; with structural equality, writing the same value again is not a change.
 */
package br.com.garrora.customer.features.benefits.receipt.scanreceipt.ui;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ParcelableSnapshotMutableState;


public final class ScanDisabledDialogState {
    public final ParcelableSnapshotMutableState isVisible;

    public ScanDisabledDialogState(boolean visible) {
        this.isVisible = (ParcelableSnapshotMutableState) SnapshotStateKt.mutableStateOf(visible, SnapshotStateKt.structuralEqualityPolicy());
    }
}

/*
 * Holds three Compose snapshot states for an error dialog's title, message and open flag.
 */
package br.com.garrora.customer.features.benefits.promotion;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

public final class PromotionActivityErrorDialogState {
    public ParcelableSnapshotMutableState message;
    public ParcelableSnapshotMutableState openDialog;
    public ParcelableSnapshotMutableState title;
}

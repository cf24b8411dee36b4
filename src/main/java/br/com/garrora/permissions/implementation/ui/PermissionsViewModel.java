package br.com.garrora.permissions.implementation.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.lifecycle.ViewModel;

import okio.Okio;

public final class PermissionsViewModel extends ViewModel {

    /**
     * Starts at INITIAL so readers see a defined state before any permission result arrives.
     */
    public final ParcelableSnapshotMutableState _cameraClosingState = Okio.mutableStateOf(
            CameraClosingState.INITIAL, StructuralEqualityPolicy.INSTANCE
    );

    /**
     * This is the same object as _cameraClosingState, not a copy. A write through either field is
     * visible through both.
     */
    public final ParcelableSnapshotMutableState cameraClosingState = _cameraClosingState;
}

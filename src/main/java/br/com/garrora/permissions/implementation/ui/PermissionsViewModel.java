/*
 * Holds the camera-closing state as Compose state, starting at INITIAL.
 */
package br.com.garrora.permissions.implementation.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;


public final class PermissionsViewModel extends ViewModel {

    public final MutableState<CameraClosingState> _cameraClosingState = SnapshotStateKt.mutableStateOf(
            CameraClosingState.INITIAL, SnapshotStateKt.structuralEqualityPolicy()
    );

    /**
     * Both fields point to the same state object. A write through either one is therefore visible
     * through the other.
     */
    public final MutableState<CameraClosingState> cameraClosingState = _cameraClosingState;
}

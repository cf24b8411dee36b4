/*
 * Pairs a PermissionsTracking with a Compose state holding the TrackingMetadata the permission
 * screens record.
 */
package br.com.garrora.permissions.implementation.tracking;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;

import br.com.garrora.permissions.shared.TrackingMetadata;


public final class PermissionTrackingViewModel extends ViewModel {
    public final PermissionsTracking tracking;
    public final MutableState<TrackingMetadata> trackingMetadata;

    public PermissionTrackingViewModel(final PermissionsTracking tracking) {
        this.tracking = tracking;
        // The state starts as null. Under the structural policy, assigning a value equal to the
        // current one by equals counts as no change and notifies no reader.
        trackingMetadata = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
    }
}

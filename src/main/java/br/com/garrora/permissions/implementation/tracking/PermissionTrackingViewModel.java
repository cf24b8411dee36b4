package br.com.garrora.permissions.implementation.tracking;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.StructuralEqualityPolicy;
import androidx.lifecycle.ViewModel;

import okio.Okio;

public final class PermissionTrackingViewModel extends ViewModel {
    public final PermissionsTracking tracking;
    public final ParcelableSnapshotMutableState trackingMetadata;

    public PermissionTrackingViewModel(final PermissionsTracking tracking) {
        this.tracking = tracking;
        // Metadata starts as null. StructuralEqualityPolicy compares values with equals, so
        // assigning an equal value does not count as a change.
        trackingMetadata = Okio.mutableStateOf(null, StructuralEqualityPolicy.INSTANCE);
    }
}

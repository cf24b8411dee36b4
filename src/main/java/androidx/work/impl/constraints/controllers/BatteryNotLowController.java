/*
 * Decides, for one kind of WorkManager constraint, whether a WorkSpec asks for it and whether the
 * tracked state currently blocks it. classId, set at construction, picks both the tracker passed
 * to the superclass and the branch taken in hasConstraint and isConstrained: 0 battery not low, 1
 * charging, 2 connected network, 3 unmetered network, 4 storage not low.
 */
package androidx.work.impl.constraints.controllers;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.constraints.trackers.BatteryChargingTracker;
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;
import androidx.work.impl.constraints.trackers.StorageNotLowTracker;
import androidx.work.impl.model.WorkSpec;

import coil.ComponentRegistry;
import coil.memory.DelegateService;

public final class BatteryNotLowController extends ConstraintController {
    public final int classId;

    @Override
    public final boolean isConstrained(Object obj) {
        // Ids 2 and 3 read a NetworkState; for id 3 a connected but metered network gives true, so
        // the work stays blocked.
        switch (this.classId) {
            case 2: {
                NetworkState networkState = (NetworkState) obj;
                return !(networkState.mIsConnected && networkState.mIsValidated);
            }
            case 3: {
                NetworkState networkState = (NetworkState) obj;
                return !(networkState.mIsConnected && !networkState.mIsMetered);
            }
            default:
                // The other ids read a Boolean tracker value, where false means the condition is
                // not met and the work is constrained.
                return isConstrained((Boolean) obj);
        }
    }

    public final boolean isConstrained(Boolean value) {
        return !value;
    }

    /**
     * The trackers come from the shared registry for this context; id 1 reads its interceptors
     * field, ids 2 and 3 share the fetchers field, id 4 reads decoders and any other id reads
     * mappers.
     */
    public BatteryNotLowController(Context context, DelegateService delegateService, int i) {
        // The tracker is picked by the kind of constraint this controller stands for.
        super(i == 1
                ? (BatteryChargingTracker) ComponentRegistry.getInstance(context, delegateService).interceptors
                : i == 2 || i == 3
                        ? (NetworkStateTracker) ComponentRegistry.getInstance(context, delegateService).fetchers
                        : i == 4
                                ? (StorageNotLowTracker) ComponentRegistry.getInstance(context, delegateService).decoders
                                : (BatteryNotLowTracker) ComponentRegistry.getInstance(context, delegateService).mappers);
        this.classId = i;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        // The id here must agree with the tracker chosen in the constructor, since isConstrained
        // reads whatever value that tracker reports.
        int i = this.classId;
        boolean z = true;
        if (i == 0) {
            return workSpec.constraints.mRequiresBatteryNotLow;
        }
        if (i != 1) {
            if (i == 2) {
                if (workSpec.constraints.mRequiredNetworkType != NetworkType.CONNECTED) {
                    z = false;
                }
                return z;
            }
            if (i != 3) {
                return workSpec.constraints.mRequiresStorageNotLow;
            }
            // An UNMETERED request always counts; TEMPORARILY_UNMETERED counts only on API 30 and
            // up.
            NetworkType networkType2 = workSpec.constraints.mRequiredNetworkType;
            if (networkType2 != NetworkType.UNMETERED && (Build.VERSION.SDK_INT < 30 || networkType2 != NetworkType.TEMPORARILY_UNMETERED)) {
                z = false;
            }
            return z;
        } else if (!workSpec.constraints.mRequiresCharging) {
            return false;
        } else {
            return true;
        }
    }
}

/*
 * Bundles what a navigation button works with: a channel for click events, a Compose state for
 * whether it is enabled, and a second Compose state named buttonState. Equality, hash and text are
 * built from all three parts, so two controls are equal only when each pair of parts is equal.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.form;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.Channel;

public final class ProfileIncrementNavButtonControl {

    public final Channel clickChannel;
    public final MutableState isEnabled;
    public final MutableState buttonState;

    /**
     * Takes concrete BufferedChannel and ParcelableSnapshotMutableState types but stores them as
     * the Channel and MutableState interfaces, so readers of the fields see only those interface
     * operations.
     */
    public ProfileIncrementNavButtonControl(BufferedChannel clickChannel, ParcelableSnapshotMutableState isEnabled,
            ParcelableSnapshotMutableState buttonState) {
        this.clickChannel = clickChannel;
        this.isEnabled = isEnabled;
        this.buttonState = buttonState;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        else if (!(o instanceof ProfileIncrementNavButtonControl)) {
            return false;
        } else {
            ProfileIncrementNavButtonControl other = (ProfileIncrementNavButtonControl)o;
            // Checks run in field order and stop at the first mismatch.
            if (!Intrinsics.areEqual(this.clickChannel, other.clickChannel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.isEnabled, other.isEnabled)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.buttonState, other.buttonState);
            }
        }
    }

    public int hashCode() {
        // Uses the usual 31-multiplier combination: for part hashes 1, 2 and 3 the result is (1*31
        // + 2)*31 + 3 = 1026.
        int result = this.clickChannel.hashCode() * 31;
        result = (result + this.isEnabled.hashCode()) * 31;
        return result + this.buttonState.hashCode();
    }

    public String toString() {
        return "ProfileIncrementNavButtonControl(clickChannel=" + this.clickChannel + ", isEnabled=" + this.isEnabled + ", buttonState=" + this.buttonState + ')';
    }
}

/*
 * Keeps TtsBridge.headset in step with the Bluetooth headset profile proxy, setting it on connect
 * and clearing it on disconnect.
 */
package tech.galvero.sdk.webapp;

import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;

public final class HeadsetServiceListener implements BluetoothProfile.ServiceListener {
    public final TtsBridge owner;

    public HeadsetServiceListener(TtsBridge owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onServiceConnected(int profile, BluetoothProfile proxy) {
        if (profile == BluetoothProfile.HEADSET) {
            // Replies for other profiles are ignored, so the field only ever holds a headset proxy
            // or null.
            owner.headset = (BluetoothHeadset)proxy;
        }
    }

    @Override
    public final void onServiceDisconnected(int profile) {
        if (profile == BluetoothProfile.HEADSET) {
            owner.headset = null;
        }
    }
}

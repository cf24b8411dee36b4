package tech.galvero.sdk.location;

import org.altbeacon.beacon.BeaconManager;

/**
 * Stand-in for the SDK's scan defaults, which the tree lacks: the beacon library's own defaults.
 */
public final class ScanDefaults {
    public static final long BACKGROUND_SCAN_PERIOD = BeaconManager.DEFAULT_BACKGROUND_SCAN_PERIOD;
    public static final long BACKGROUND_BETWEEN_SCAN_PERIOD = BeaconManager.DEFAULT_BACKGROUND_BETWEEN_SCAN_PERIOD;
    public static final long FOREGROUND_SCAN_PERIOD = BeaconManager.DEFAULT_FOREGROUND_SCAN_PERIOD;
    public static final long FOREGROUND_BETWEEN_SCAN_PERIOD = BeaconManager.DEFAULT_FOREGROUND_BETWEEN_SCAN_PERIOD;
    public static final boolean USE_TRACKING_CACHE = false;
    public static final long RSSI_FILTER_SAMPLE_EXPIRATION_MILLIS = 20000L;

    private ScanDefaults() {
    }
}

/*
 * Orders beacon lists for BeaconSyncRangeNotifier: kind 0 sorts the SDK beacons handed to
 * listeners, and kind 1 sorts library beacons before a sync.
 */
package tech.galvero.sdk.location;

import java.util.Comparator;

import tech.galvero.sdk.location.beacon.Beacon;

/**
 * Kind 0 orders SDK beacons by average RSSI, strongest first;
 * any other kind orders AltBeacon beacons by distance, nearest first.
 */
public final class BeaconComparator implements Comparator<Object> {
    public final int kind;

    public BeaconComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        // Starts at -1, so a null first argument with a non-null second sorts first; a null second
        // argument returns 1, even when both are null.
        int returnVal = -1;
        switch (kind) {
            case 0: {
                Beacon beaconA1 = (Beacon) o1;
                Beacon beaconA2 = (Beacon) o2;
                if (beaconA2 == null) {
                    returnVal = 1;
                } else if (beaconA1 != null) {
                    // The operands are swapped so higher averages lead: for averages -60 and -70,
                    // comparing -70 with -60 gives -1 and the -60 beacon comes first.
                    returnVal = new Double(beaconA2.getAvgRssi().doubleValue())
                            .compareTo(new Double(beaconA1.getAvgRssi().doubleValue()));
                }
                return returnVal;
            }
            default: {
                org.altbeacon.beacon.Beacon bA1 = (org.altbeacon.beacon.Beacon) o1;
                org.altbeacon.beacon.Beacon bA2 = (org.altbeacon.beacon.Beacon) o2;
                if (bA2 == null) {
                    returnVal = 1;
                } else if (bA1 != null) {
                    // Ascending distance: 1.5 against 3.0 gives -1, so the nearer beacon comes
                    // first.
                    returnVal = new Double(bA1.getDistance()).compareTo(new Double(bA2.getDistance()));
                }
                return returnVal;
            }
        }
    }
}

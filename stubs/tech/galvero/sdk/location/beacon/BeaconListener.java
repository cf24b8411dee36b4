package tech.galvero.sdk.location.beacon;

import java.util.Collection;

/**
 * Stand-in: the indoor-map SDK's beacon listener, which the tree lacks; receives the beacons of each ranging scan.
 */
public interface BeaconListener {
    void onScan(Collection<Beacon> beacons);
}

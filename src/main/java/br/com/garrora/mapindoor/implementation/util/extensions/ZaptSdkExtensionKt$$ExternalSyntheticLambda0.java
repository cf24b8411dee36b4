/*
 * Adapts a beacon scan listener to a Kotlin function fixed at construction. Each onScan walks the
 * scanned collection and passes every beacon, one at a time, to that function.
 */
package br.com.garrora.mapindoor.implementation.util.extensions;

import br.com.garrora.mapindoor.implementation.ui.MapIndoorScreenKt$MapIndoorScreen$3;

import java.util.Objects;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

import tech.galvero.sdk.location.beacon.Beacon;
import tech.galvero.sdk.location.beacon.BeaconListener;

public final class ZaptSdkExtensionKt$$ExternalSyntheticLambda0 implements BeaconListener {
    /**
     * Always set to the MapIndoorScreen$3 singleton by the no-argument constructor.
     */
    public final Function1 f$0;

    public ZaptSdkExtensionKt$$ExternalSyntheticLambda0() {
        MapIndoorScreenKt$MapIndoorScreen$3 found = MapIndoorScreenKt$MapIndoorScreen$3.INSTANCE;
        this.f$0 = found;
    }

    @Override // tech.galvero.sdk.location.beacon.BeaconListener
    public final void onScan(Collection collection) {
        Function1 function1 = this.f$0;
        Objects.requireNonNull(function1, "$found");
        // Hand every scanned beacon to the callback
        for (Beacon beacon : (Collection<Beacon>) collection) {
            // A null beacon throws here, so beacons earlier in the same scan have already been
            // delivered and later ones are not.
            Objects.requireNonNull(beacon, "beacon");
            function1.invoke(beacon);
        }
    }
}

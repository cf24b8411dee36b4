/*
 * Handles a linking request for the parking feature by opening the parking home screen and passing
 * the extra data on.
 */
package br.com.garrora.customer.features.parking.linking;

import android.content.Context;

import br.com.garrora.customer.features.parking.navigation.ParkingNavigation;
import br.com.garrora.customer.features.parking.navigation.ParkingNavigationImpl;
import br.com.garrora.navigation.linking.LinkingNavigation;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class ParkingLinkingImpl implements LinkingNavigation {
    public final ParkingNavigation parkingNavigation;

    public ParkingLinkingImpl(ParkingNavigation parkingNavigation) {
        this.parkingNavigation = parkingNavigation;
    }

    @Override
    public final void navigate(Context context, String extraData, Map map) {
        // Only the context is null-checked, and the map is not read. The cast requires the
        // injected navigation to be a ParkingNavigationImpl.
        Intrinsics.checkNotNullParameter(context, "context");
        ((ParkingNavigationImpl) this.parkingNavigation).openParkingHomeActivity(extraData);
    }
}

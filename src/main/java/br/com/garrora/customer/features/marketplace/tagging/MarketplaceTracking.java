/*
 * Forwards a marketplace screen view to the tracking repository once the screen name is confirmed
 * non-null. The repository field is public, and MarketplaceTrackingViewModel also reads it
 * directly.
 */
package br.com.garrora.customer.features.marketplace.tagging;

import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

import kotlin.jvm.internal.Intrinsics;

public final class MarketplaceTracking {
    public final TrackingRepository tracking;

    public MarketplaceTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }

    /**
     * screenName must be non-null.
     */
    public final void setScreenView(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        this.tracking.setScreenView(screenName);
    }
}

package br.com.garrora.customer.features.marketplace.tagging;

import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl;
import br.com.garrora.customer.tracking.shared.data.TrackingRepository;

import kotlin.jvm.internal.Intrinsics;

public final class MarketplaceTracking {
    public final TrackingRepository tracking;

    public MarketplaceTracking(TrackingRepository tracking) {
        this.tracking = tracking;
    }

    /**
     * screenName must be non-null. The repository must be a TrackingRepositoryImpl, or the cast
     * throws ClassCastException.
     */
    public final void setScreenView(String screenName) {
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        ((TrackingRepositoryImpl) this.tracking).setScreenView(screenName);
    }
}

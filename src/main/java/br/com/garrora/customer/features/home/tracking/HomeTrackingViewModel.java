package br.com.garrora.customer.features.home.tracking;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl;

public final class HomeTrackingViewModel extends ViewModel {
    public final HomeTracking tracking;

    public HomeTrackingViewModel(HomeTracking tracking) {
        this.tracking = tracking;
    }

    /**
     * tracking.tracking must be a TrackingRepositoryImpl. Any other TrackingRepository makes this
     * cast throw ClassCastException.
     */
    public final void setScreenView(String screenName) {
        ((TrackingRepositoryImpl) tracking.tracking).setScreenView(screenName);
    }
}

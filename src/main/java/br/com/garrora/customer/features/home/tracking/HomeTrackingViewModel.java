/*
 * Forwards screen-view events from a ViewModel to the TrackingRepository held inside HomeTracking,
 * passing the screen name through unchanged.
 */
package br.com.garrora.customer.features.home.tracking;

import androidx.lifecycle.ViewModel;


public final class HomeTrackingViewModel extends ViewModel {
    public final HomeTracking tracking;

    public HomeTrackingViewModel(HomeTracking tracking) {
        this.tracking = tracking;
    }

    public final void setScreenView(String screenName) {
        tracking.tracking.setScreenView(screenName);
    }
}

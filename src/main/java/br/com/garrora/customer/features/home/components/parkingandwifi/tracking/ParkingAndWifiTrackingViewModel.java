/*
 * A ViewModel that keeps the parking and wifi tracking object, so the object survives
 * configuration changes along with the view model.
 */
package br.com.garrora.customer.features.home.components.parkingandwifi.tracking;

import androidx.lifecycle.ViewModel;

public final class ParkingAndWifiTrackingViewModel extends ViewModel {
    public final ParkingAndWifiTracking tracking;

    public ParkingAndWifiTrackingViewModel(ParkingAndWifiTracking tracking) {
        this.tracking = tracking;
    }
}

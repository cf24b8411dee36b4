package br.com.garrora.customer.features.parking.tracking;

import androidx.lifecycle.ViewModel;

import br.com.garrora.customer.tracking.implementation.data.TrackingRepositoryImpl;

public final class ParkingTrackingViewModel extends ViewModel {
    public final ParkingTracking tracking;

    public ParkingTrackingViewModel(ParkingTracking parkingTracking) {
        this.tracking = parkingTracking;
    }

    public final void clickCTAPayTicket() {
        this.tracking.clickCTA("pagar-estacionamento");
    }

    /**
     * Skips ParkingTracking's own methods and casts the repository directly.
     */
    public final void setScreenView(String name) {
        ParkingTracking parkingTracking = this.tracking;
        // Throws NullPointerException if the constructor got null, before the cast runs.
        parkingTracking.getClass();
        ((TrackingRepositoryImpl) parkingTracking.tracking).setScreenView(name);
    }
}

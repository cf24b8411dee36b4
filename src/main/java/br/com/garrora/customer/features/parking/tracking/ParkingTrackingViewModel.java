package br.com.garrora.customer.features.parking.tracking;

import androidx.lifecycle.ViewModel;


public final class ParkingTrackingViewModel extends ViewModel {
    public final ParkingTracking tracking;

    public ParkingTrackingViewModel(ParkingTracking parkingTracking) {
        this.tracking = parkingTracking;
    }

    public final void clickCTAPayTicket() {
        this.tracking.clickCTA("pagar-estacionamento");
    }

    /**
     * Skips ParkingTracking's own methods and calls the repository directly.
     */
    public final void setScreenView(String name) {
        ParkingTracking parkingTracking = this.tracking;
        // Throws NullPointerException if the constructor got null, before the repository is called.
        parkingTracking.getClass();
        parkingTracking.tracking.setScreenView(name);
    }
}

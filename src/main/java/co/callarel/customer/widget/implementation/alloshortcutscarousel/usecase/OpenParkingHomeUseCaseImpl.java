/*
 * Keeps the ParkingNavigation passed at construction in a public final field, without a null
 * check. It defines no methods of its own.
 */
package co.callarel.customer.widget.implementation.alloshortcutscarousel.usecase;

import br.com.garrora.customer.features.parking.navigation.ParkingNavigation;

public final class OpenParkingHomeUseCaseImpl implements OpenParkingHomeUseCase {
    public final ParkingNavigation parkingNavigation;

    public OpenParkingHomeUseCaseImpl(
            ParkingNavigation parkingNavigation) {
        this.parkingNavigation = parkingNavigation;
    }
}

/*
 * View model holding the parking and Wi-Fi use case and the parking navigator; its one action
 * starts the parking home screen.
 */
package br.com.garrora.customer.features.home.components.parkingandwifi.presentation.viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel

import br.com.garrora.customer.features.home.components.parkingandwifi.core.domain.usecase.ParkingAndWifiUseCase
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation

/**
 * Both dependencies are public vals, so callers can reach them directly.
 */
class ParkingAndWifiViewModel(
  val useCase: ParkingAndWifiUseCase,
  val parkingNavigation: ParkingNavigation
) : ViewModel() {

  fun openParking(context: ComponentActivity) {
    parkingNavigation.openParkingHomeActivity()
  }
}

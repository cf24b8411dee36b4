/*
 * Wires the parking-and-Wi-Fi feature into Koin. Constructor arguments are resolved with get()
 * from the graph.
 */
package br.com.garrora.customer.features.home.components.parkingandwifi.core.di

import br.com.garrora.customer.features.home.components.parkingandwifi.core.data.repository.ParkingAndWifiRepository
import br.com.garrora.customer.features.home.components.parkingandwifi.core.domain.usecase.ParkingAndWifiUseCase
import br.com.garrora.customer.features.home.components.parkingandwifi.presentation.viewmodel.ParkingAndWifiViewModel
import br.com.garrora.customer.features.home.components.parkingandwifi.tracking.ParkingAndWifiTracking
import br.com.garrora.customer.features.home.components.parkingandwifi.tracking.ParkingAndWifiTrackingViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val parkingAndWifiModule = module {
    // The repository and the tracking object are single instances shared across all requests.
    single { ParkingAndWifiRepository(get()) }
    // A new use case instance is built on each request.
    factory { ParkingAndWifiUseCase(get()) }
    single { ParkingAndWifiTracking(get()) }
    // This view model is scoped to its Android owner.
    viewModel { ParkingAndWifiViewModel(get(), get()) }
    viewModel { ParkingAndWifiTrackingViewModel(get()) }
}

/*
 * Registers a Koin module whose three definitions each build a parking view model from one
 * dependency that get() resolves by type.
 */
package br.com.garrora.customer.features.parking.di

import br.com.garrora.customer.features.parking.home.ParkingHomeViewModel
import br.com.garrora.customer.features.parking.onboarding.ParkingOnboardingViewModel
import br.com.garrora.customer.features.parking.price.ParkingPriceTableViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The module has to be loaded into Koin before any of these view models is requested.
 */
val parkingModule: Module = module {
    viewModel { ParkingHomeViewModel(get()) }
    viewModel { ParkingOnboardingViewModel(get()) }
    viewModel { ParkingPriceTableViewModel(get()) }
}

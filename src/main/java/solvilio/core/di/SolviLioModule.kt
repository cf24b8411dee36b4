/*
 * Koin module that builds the SolviLio API through NetworkConfig, shares one repository and one
 * tracking instance across the graph, and scopes both view models to their owners.
 */
package solvilio.core.di

import br.com.garrora.customer.config.NetworkConfig

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

import solvilio.core.data.repository.SolviLioRepository
import solvilio.core.data.service.SolviLioAPI
import solvilio.presentation.viewmodel.SolviLioViewModel
import solvilio.tracking.PersonalAssistantTracking
import solvilio.tracking.PersonalAssistantTrackingViewModel

val solviLioModule: Module = module {
    factory<SolviLioAPI> { NetworkConfig.provideApi(androidContext(), SolviLioAPI::class.java) }
    // Each get() is resolved by type, so every constructor argument needs a matching definition in
    // some loaded Koin module.
    single { SolviLioRepository(get(), get()) }
    single { PersonalAssistantTracking(get()) }
    viewModel { SolviLioViewModel(get(), get(), get()) }
    viewModel { PersonalAssistantTrackingViewModel(get()) }
}

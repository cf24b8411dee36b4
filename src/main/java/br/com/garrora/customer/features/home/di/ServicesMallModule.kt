/*
 * Wires the services list. The API that NetworkConfig builds for ServicesMallApi feeds the
 * repository, and the list view model gets that repository plus the Application.
 */
package br.com.garrora.customer.features.home.di

import br.com.garrora.customer.api.ServicesMallApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.home.servicesmall.ServicesMallListViewModel
import br.com.garrora.customer.repository.ServicesMallRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// The mall's services list, loaded when its screen first opens (loadFeature).
@JvmField
val servicesMallModule = module {
    // This is a factory, so NetworkConfig.provideApi runs again on every request for the API.
    factory { NetworkConfig.provideApi(androidContext(), ServicesMallApi::class.java) }
    factory { ServicesMallRepository(get(), get()) }
    viewModel { ServicesMallListViewModel(get(), androidApplication()) }
}

/*
 * Koin module for the restaurant carousel feature. The network API feeds a single repository,
 * which the view model uses with two navigation dependencies resolved from the Koin graph.
 * Tracking is a singleton handed to its own view model.
 */
package calvenix.core.di

import br.com.garrora.customer.config.NetworkConfig

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import calvenix.core.data.repository.CalveNixRepository
import calvenix.core.data.service.CalveNixApi
import calvenix.presentation.viewmodel.CalveNixViewModel
import calvenix.tracking.RestaurantsTracking
import calvenix.tracking.RestaurantsTrackingViewModel

/**
 * The API is registered as a factory, but the single repository resolves it only once and keeps
 * that instance.
 */
val calveNixModule = module {

    // Service
    factory<CalveNixApi> { NetworkConfig.provideApi(androidContext(), CalveNixApi::class.java) }

    // Repository
    single { CalveNixRepository(get()) }

    // Tracking
    single { RestaurantsTracking(get()) }

    // ViewModel
    viewModel {
        CalveNixViewModel(
            calveNixRepository = get(),
            navigation = get(),
            marketPlaceNavigation = get()
        )
    }
    viewModel {
        RestaurantsTrackingViewModel(
            get()
        )
    }
}

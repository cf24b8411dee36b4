/*
 * Koin module that wires the restaurants feature for dependency injection. The API client is one
 * shared instance, while the repository, use cases, navigation, widgets and tracking are
 * factories, so each injection point gets a new object. Four view models are declared, and each
 * `get()` resolves a constructor argument by type from any loaded module.
 */
package br.com.garrora.restaurants.implementation.di

import android.content.Context

import br.com.garrora.restaurants.implementation.data.RestaurantsRepository
import br.com.garrora.restaurants.implementation.data.RestaurantsRepositoryImpl
import br.com.garrora.restaurants.implementation.navigation.RestaurantsNavigationImpl
import br.com.garrora.restaurants.implementation.service.RestaurantsApi
import br.com.garrora.restaurants.implementation.tracking.RestaurantsTracking
import br.com.garrora.restaurants.implementation.tracking.RestaurantsTrackingViewModel
import br.com.garrora.restaurants.implementation.ui.RestaurantsViewModel
import br.com.garrora.restaurants.implementation.ui.components.widgets.RestaurantServicesWidgetsImpl
import br.com.garrora.restaurants.implementation.ui.components.widgets.homesection.RestaurantServicesSectionViewModel
import br.com.garrora.restaurants.implementation.ui.screens.home.CalveNixViewModel
import br.com.garrora.restaurants.implementation.usecase.GetRestaurantServicesUseCase
import br.com.garrora.restaurants.implementation.usecase.GetRestaurantServicesUseCaseImpl
import br.com.garrora.restaurants.implementation.usecase.GetRestaurantsUseCase
import br.com.garrora.restaurants.implementation.usecase.GetRestaurantsUseCaseImpl
import br.com.garrora.restaurants.shared.navigation.RestaurantsNavigation
import br.com.garrora.restaurants.shared.widget.RestaurantServicesWidgets

import br.com.garrora.bifrost.shared.service.provideApi

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val restaurantsModule = module {
    single<RestaurantsApi> {
        // The explicit `Context` type tells `get()` which binding to resolve; the other argument
        // is inferred from `provideApi`'s parameter.
        val context: Context = get()
        provideApi(get(), context, RestaurantsApi::class.java)
    }
    // `factoryOf` calls the constructor and resolves each parameter with `get()`; `bind` also
    // registers the result under the interface, so consumers can request `RestaurantsRepository`.
    factoryOf(::RestaurantsRepositoryImpl) {
        bind<RestaurantsRepository>()
    }
    factoryOf(::GetRestaurantsUseCaseImpl) {
        bind<GetRestaurantsUseCase>()
    }
    factoryOf(::RestaurantsNavigationImpl) {
        bind<RestaurantsNavigation>()
    }
    factoryOf(::GetRestaurantServicesUseCaseImpl) {
        bind<GetRestaurantServicesUseCase>()
    }
    factoryOf(::RestaurantServicesWidgetsImpl) {
        bind<RestaurantServicesWidgets>()
    }
    factory {
        RestaurantsTracking(
            get(),
        )
    }
    // `viewModel` ties the instance to the Android ViewModel owner, so it survives configuration
    // changes instead of being rebuilt per injection.
    viewModel {
        RestaurantsViewModel(
            get(),
        )
    }
    viewModel {
        RestaurantServicesSectionViewModel(
            get(),
        )
    }
    // Both arguments must have a definition, or resolution throws at runtime when this view model
    // is first created.
    viewModel {
        CalveNixViewModel(
            get(),
            get(),
        )
    }
    viewModel {
        RestaurantsTrackingViewModel(
            get(),
        )
    }
}

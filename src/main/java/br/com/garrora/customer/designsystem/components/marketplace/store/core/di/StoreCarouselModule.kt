/*
 * Registers the store carousel's Koin dependencies: an API built through NetworkConfig, a shared
 * tracking object, a repository and two view models, each resolved by type from the container. The
 * module must be loaded where an Android context is set, because the API factory calls
 * androidContext().
 */
package br.com.garrora.customer.designsystem.components.marketplace.store.core.di

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.designsystem.components.marketplace.store.core.data.repository.StoreCarouselRepository
import br.com.garrora.customer.designsystem.components.marketplace.store.core.data.service.StoreCarouselApi
import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.viewmodel.StoreCarouselViewModel
import br.com.garrora.customer.designsystem.components.marketplace.store.tracking.StoreCarouselTracking
import br.com.garrora.customer.designsystem.components.marketplace.store.tracking.StoreCarouselTrackingViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val storeCarouselModule = module {
    // As a factory, each injection asks NetworkConfig for a new API instance instead of reusing
    // one.
    factory<StoreCarouselApi> {
        NetworkConfig.provideApi(
            context = androidContext(),
            clazz = StoreCarouselApi::class.java
        )
    }

    single<StoreCarouselTracking> {
        StoreCarouselTracking(
            get()
        )
    }

    // The three constructor arguments are resolved by position and type from other definitions, so
    // Koin fails when this is resolved if any of them is missing.
    factory <StoreCarouselRepository> {
        StoreCarouselRepository(
            get(),
            get(),
            get()
        )
    }

    viewModel {
        StoreCarouselViewModel(
            repository = get(),
            marketplaceNavigation = get(),
            featureManager = get()
        )
    }

    viewModel {
        StoreCarouselTrackingViewModel(
            get()
        )
    }

}

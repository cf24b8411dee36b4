/*
 * Koin module for the store list carousel. One factory gets the API implementation from
 * NetworkConfig using the Android context, and a second factory passes that API into the
 * repository. The view model is built from that repository and a navigation instance resolved from
 * the graph.
 */
package br.com.garrora.customer.designsystem.components.marketplace.storelist.core.di

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.designsystem.components.marketplace.storelist.core.data.repository.StoreCarouselRepository
import br.com.garrora.customer.designsystem.components.marketplace.storelist.core.data.service.StoreListCarouselApi
import br.com.garrora.customer.designsystem.components.marketplace.storelist.presentation.viewmodel.StoreListCarouselViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val storeListCarouselModule = module {
    // Factory scope creates a new instance on every get(), so each new repository gets its own API
    // object.
    factory {
        NetworkConfig.provideApi(androidContext(), StoreListCarouselApi::class.java)
    }

    factory {
        StoreCarouselRepository(get())
    }

    viewModel {
        StoreListCarouselViewModel(
            repository = get(),
            marketplaceNavigation = get()
        )
    }
}

/*
 * Koin module wiring the famous store feature: the API client, a repository built on it, and the
 * view model.
 */
package br.com.garrora.customer.designsystem.components.marketplace.storefamous.core.di

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.designsystem.components.marketplace.storefamous.core.data.repository.StoreFamousRepository
import br.com.garrora.customer.designsystem.components.marketplace.storefamous.core.data.service.StoreFamousApi
import br.com.garrora.customer.designsystem.components.marketplace.storefamous.presentation.viewmodel.StoreFamousViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val storeFamousModule = module {
    // Factory scope builds a new Retrofit client on every injection, using the Android context
    // Koin was started with.
    factory<StoreFamousApi> {
        NetworkConfig.provideApi(
            androidContext(),
            StoreFamousApi::class.java,
        )
    }
    factory<StoreFamousRepository> {
        StoreFamousRepository(get())
    }
    viewModel<StoreFamousViewModel> {
        // Koin resolves both arguments from the constructor's parameter types.
        StoreFamousViewModel(get(), get())
    }
}

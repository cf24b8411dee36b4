/*
 * Registers Koin definitions that Koin resolves by type: an API client rebuilt on each lookup, one
 * shared tracking instance, and two view models whose constructor arguments come from the
 * container.
 */
package drabevia.core.di

import br.com.garrora.customer.api.ShoppingInfoApi
import br.com.garrora.customer.config.NetworkConfig

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

import drabevia.presentation.viewmodel.DrabeViaViewModel
import drabevia.tracking.ShoppingInfoTracking
import drabevia.tracking.ShoppingInfoTrackingViewModel

val drabeViaModule = module {
    // factory builds a fresh API client on every resolution and needs an Android context
    // registered with Koin.
    factory { NetworkConfig.provideApi(androidContext(), ShoppingInfoApi::class.java) }
    single { ShoppingInfoTracking(get()) }
    viewModel { DrabeViaViewModel(get(), get(), get()) }
    viewModel { ShoppingInfoTrackingViewModel(get()) }
}

/*
 * Has the same shape as the services module: an API from NetworkConfig, a repository built from it
 * and one more dependency, and a view model built from the repository and the Application.
 */
package br.com.garrora.customer.features.home.di

import br.com.garrora.customer.api.ShoppingInfoApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.home.info.ShoppingInfoViewModel
import br.com.garrora.customer.repository.ShoppingInfoRepository
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// The "about the mall" screen's info.
@JvmField
val shoppingInfoModule = module {
    factory { NetworkConfig.provideApi(androidContext(), ShoppingInfoApi::class.java) }
    factory { ShoppingInfoRepository(get(), get()) }
    viewModel { ShoppingInfoViewModel(get(), androidApplication()) }
}

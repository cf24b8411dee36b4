/*
 * Registers the news feature's Koin bindings: a NewsNavigation implementation, a NewsApi client,
 * the repository that uses it, and the home news view model.
 */
package br.com.garrora.customer.features.news.di

import br.com.garrora.customer.api.NewsApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.news.HomeNewsViewModel
import br.com.garrora.customer.features.news.data.HomeNewsRepository
import br.com.garrora.customer.features.news.navigation.NewsNavigationImpl
import br.com.garrora.navigation.NewsNavigation
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

val newsModule = module {
    single { NewsNavigationImpl() } bind NewsNavigation::class

    // Created once and shared, so the repository receives this same client.
    single { NetworkConfig.provideApi(androidApplication(), NewsApi::class.java) }

    single { HomeNewsRepository(get()) }

    // Both arguments are resolved from Koin by type.
    viewModel { HomeNewsViewModel(get(), get()) }
}

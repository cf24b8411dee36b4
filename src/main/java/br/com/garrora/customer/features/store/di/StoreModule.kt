/*
 * Registers the store feature's dependencies in Koin. The APIs are built by
 * NetworkConfig.provideApi from the Android application. Each repository is created empty, and its
 * api property is then set from the matching API singleton. The view models get their repositories
 * and navigation from the same graph. Koin resolves definitions only on first use, so their order
 * inside the module doesn't matter.
 */
package br.com.garrora.customer.features.store.di

import br.com.garrora.customer.api.DepartmentApi
import br.com.garrora.customer.api.StoresApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.store.departmentdetails.viewmodel.DepartmentDetailsViewModel
import br.com.garrora.customer.features.store.departmentdetails.viewmodel.DepartmentProductCarouselViewModel
import br.com.garrora.customer.features.store.departmentdetails.viewmodel.DepartmentProductSection
import br.com.garrora.customer.features.store.navigation.StoreNavigationImpl
import br.com.garrora.customer.features.store.search.StoreSearchViewModel
import br.com.garrora.customer.repository.DepartmentRepository
import br.com.garrora.customer.repository.StoresRepository
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.navigation.StoreNavigation
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Store feature Koin module.
 *
 * Provides navigation, APIs, repositories and view models for the store screens.
 */
val storeModule =
    module {
        // The bind lets this one instance also be resolved as StoreNavigation.
        single { StoreNavigationImpl() } bind StoreNavigation::class

        single<StoresRepository> {
            StoresRepository().apply {
                // StoresApi is declared below but is resolved only when this repository is first
                // requested, so the order is fine.
                api = get<StoresApi>()
            }
        }

        single<DepartmentApi> {
            NetworkConfig.provideApi(androidApplication(), DepartmentApi::class.java)
        }
        single<StoresApi> {
            NetworkConfig.provideApi(androidApplication(), StoresApi::class.java)
        }
        single<DepartmentRepository> {
            DepartmentRepository().apply {
                api = get<DepartmentApi>()
            }
        }
        // Koin creates this through the Android ViewModel machinery, so each owner keeps its own
        // instance across configuration changes.
        viewModel {
            DepartmentDetailsViewModel(
                get<DepartmentRepository>(),
                get<MarketplaceNavigation>()
            )
        }
        // One carousel view model per section, qualified by the section
        DepartmentProductSection.values().forEach { section ->
            viewModel(qualifier = named(section)) { DepartmentProductCarouselViewModel(get(), get(), section.value) }
        }
        viewModel { StoreSearchViewModel(get<StoresRepository>()) }
    }

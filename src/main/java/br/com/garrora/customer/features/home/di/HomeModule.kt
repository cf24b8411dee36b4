/*
 * Registers the home feature's bindings with Koin. Factories give a fresh repository, use case,
 * tracking object or navigation object on each request, and the view models go through Koin's
 * viewModel DSL. The two linking singletons are kept apart by the qualifiers "home" and "menu".
 * Each get() is inferred from the constructor parameter it fills, so a new constructor parameter
 * needs a binding somewhere in the graph, or resolution fails at runtime.
 */
package br.com.garrora.customer.features.home.di

import br.com.garrora.customer.features.home.hometeste.HomeOrderByComponentUseCase
import br.com.garrora.customer.features.home.hometeste.HomeRepository
import br.com.garrora.customer.features.home.hometeste.HomeViewModel
import br.com.garrora.customer.features.home.hometeste.usecase.GetTypeNavBarUseCase
import br.com.garrora.customer.features.home.hometeste.usecase.GetTypeNavBarUseCaseImpl
import br.com.garrora.customer.features.home.tracking.HomeTracking
import br.com.garrora.customer.features.home.tracking.HomeTrackingViewModel
import br.com.garrora.customer.features.home.navigation.HomeNavigationImpl
import br.com.garrora.customer.features.home.linking.HomeLinkingImpl
import br.com.garrora.customer.features.home.linking.MenuLinkingImpl
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.navigation.linking.LinkingNavigation
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

// The home hub: its components' order from remote config, its view model and its tracking.
@JvmField
val homeModule = module {
    factory { HomeRepository(get()) }
    factory { HomeOrderByComponentUseCase(get()) }
    // The binding is declared under the interface, so callers ask for GetTypeNavBarUseCase and
    // never name the implementation.
    factory<GetTypeNavBarUseCase> { GetTypeNavBarUseCaseImpl(get()) }
    viewModel { HomeViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    factory { HomeTracking(get()) }
    viewModel { HomeTrackingViewModel(get()) }
    factory<HomeFeatureNavigation> { HomeNavigationImpl(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    // Linking resolves these by tab name; "home" also takes every tab it doesn't know.
    single(named("home")) { HomeLinkingImpl(get(), get()) } bind LinkingNavigation::class
    // bind also registers each singleton as LinkingNavigation. Only the qualifier tells the two
    // apart when that interface is requested.
    single(named("menu")) { MenuLinkingImpl(get(), get()) } bind LinkingNavigation::class
}

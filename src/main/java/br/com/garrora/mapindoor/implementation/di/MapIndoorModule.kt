/*
 * Registers the indoor-map feature in a Koin module: navigation and the id use case as
 * interface-bound singletons, a tracking singleton, a per-request section widget, two view models,
 * and a "map"-qualified LinkingNavigation.
 */
package br.com.garrora.mapindoor.implementation.di

import br.com.garrora.mapindoor.implementation.linking.MapIndoorLinkingImpl
import br.com.garrora.mapindoor.implementation.navigation.MapIndoorNavigationImpl
import br.com.garrora.mapindoor.implementation.tracking.MapIndoorTracking
import br.com.garrora.mapindoor.implementation.tracking.MapIndoorTrackingViewModel
import br.com.garrora.mapindoor.implementation.ui.MapIndoorViewModel
import br.com.garrora.mapindoor.implementation.usecases.GetMapIndoorIdUseCase
import br.com.garrora.mapindoor.implementation.usecases.GetMapIndoorIdUseCaseImpl
import br.com.garrora.mapindoor.implementation.widget.MapIndoorSectionImpl
import br.com.garrora.mapindoor.shared.navigation.MapIndoorNavigation
import br.com.garrora.mapindoor.shared.widget.MapIndoorSection
import br.com.garrora.navigation.linking.LinkingNavigation

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

internal val mapIndoorModule = module {

    singleOf(::MapIndoorNavigationImpl) { bind<MapIndoorNavigation>() }
    singleOf(::GetMapIndoorIdUseCaseImpl) { bind<GetMapIndoorIdUseCase>() }

    single { MapIndoorTracking(get()) }

    // factoryOf builds a new MapIndoorSectionImpl on every injection, so sections share no
    // instance state.
    factoryOf(::MapIndoorSectionImpl) { bind<MapIndoorSection>() }

    // Koin resolves each get() by the constructor parameter's type, so every such type must be
    // registered in the loaded modules.
    viewModel { MapIndoorViewModel(get(), get(), get()) }
    viewModel { MapIndoorTrackingViewModel(get()) }

    // The "map" qualifier lets several LinkingNavigation bindings coexist; consumers must request
    // that name to get this one.
    single(named("map")) {
        MapIndoorLinkingImpl(
            mapIndoorNavigation = get(),
            homeNavigation = get(),
            featureManager = get()
        )
    } bind LinkingNavigation::class
}

/*
 * Registers the cinema feature's navigation, deep-link handling, movie API and repository,
 * tracking and view models with Koin. Singletons are built once per Koin container and shared,
 * while view models resolve their constructor arguments from these and other loaded definitions.
 */
package br.com.garrora.customer.features.cinema.di

import br.com.garrora.customer.api.MovieApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.designsystem.components.marketplace.store.tracking.CinemaTrackingViewModel
import br.com.garrora.customer.features.cinema.linking.CinemaLinkingImpl
import br.com.garrora.customer.features.cinema.listing.MoviesListingViewModel
import br.com.garrora.customer.features.cinema.navigation.CinemaNavigationImpl
import br.com.garrora.customer.features.cinema.search.MovieSearchViewModel
import br.com.garrora.customer.features.cinema.tracking.CinemaTracking
import br.com.garrora.customer.repository.MoviesRepository
import br.com.garrora.navigation.CinemaNavigation
import br.com.garrora.navigation.linking.LinkingNavigation

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

val moviesModule =
    module {
        single { CinemaNavigationImpl() } bind CinemaNavigation::class

        // Lookups of this instance need the "movie" qualifier, and bind also exposes it as
        // LinkingNavigation.
        single(named("movie")) {
            CinemaLinkingImpl(get())
        } bind LinkingNavigation::class

        single<MovieApi> { NetworkConfig.provideApi(androidApplication(), MovieApi::class.java) }
        // The api property is set inside apply, before Koin returns the repository, so no consumer
        // receives it without one.
        single { MoviesRepository().apply { api = get<MovieApi>() } }
        single { CinemaTracking(get()) }

        // Each get() is resolved by its parameter type when the view model is created.
        viewModel { MoviesListingViewModel(get(), get(), get()) }
        viewModel { MovieSearchViewModel(get(), get()) }
        viewModel { CinemaTrackingViewModel(get()) }
    }

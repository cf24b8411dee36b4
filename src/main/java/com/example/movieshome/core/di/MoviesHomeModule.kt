/*
 * Koin module wiring the movies home feature: the API feeds one shared repository, which the home
 * view model uses with navigation, while one shared tracking helper backs a separate tracking view
 * model.
 */
package com.example.movieshome.core.di

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.tracking.shared.data.TrackingRepository
import br.com.garrora.navigation.HomeFeatureNavigation
import com.example.movieshome.core.data.repository.MoviesHomeRepository
import com.example.movieshome.core.data.repository.MoviesHomeRepositoryImpl
import com.example.movieshome.core.data.service.MoviesHomeApi
import com.example.movieshome.presentation.viewmodel.MoviesHomeViewModel
import com.example.movieshome.tracking.MovieHomeTracking
import com.example.movieshome.tracking.MovieHomeTrackingViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

val moviesHomeModule = module {
    // Factory: each resolution builds a new API instance, though the single repository requests
    // one only once.
    factory<MoviesHomeApi> {
        NetworkConfig.provideApi(
            androidContext(),
            MoviesHomeApi::class.java
        )
    }

    // Bound to its interface so consumers can request MoviesHomeRepository.
    single {
        MoviesHomeRepositoryImpl(get<MoviesHomeApi>())
    } bind MoviesHomeRepository::class

    // TrackingRepository is not declared in this module and must come from another loaded module.
    single { MovieHomeTracking(get<TrackingRepository>()) }

    viewModel {
        MoviesHomeViewModel(
            get<MoviesHomeRepository>(),
            get<HomeFeatureNavigation>()
        )
    }

    viewModel {
        MovieHomeTrackingViewModel(
            get<MovieHomeTracking>()
        )
    }
}

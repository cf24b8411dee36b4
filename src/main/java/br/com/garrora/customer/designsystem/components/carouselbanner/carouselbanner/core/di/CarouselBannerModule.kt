/*
 * Registers the carousel banner's Koin graph: the API, mapper, repository, tracking and two view
 * models. Koin resolves each get() from the type of the matching constructor parameter, so every
 * such type must have a definition in a loaded module. androidContext() needs the Android context
 * to have been given when Koin was started.
 */
package br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.di

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.model.CarouselBannerMapper
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.repository.CarouselBannerRepository
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.data.service.CarouselBannerApi
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.presentation.viewmodel.CarouselBannerViewModel
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.tracking.CarouselBannerTracking
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.tracking.CarouselBannerTrackingViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val carouselBannerModule = module {
    // factory builds a new API object on every injection, while the single definitions below share
    // one instance per Koin container.
    factory {
        NetworkConfig.provideApi(
            androidContext(),
            CarouselBannerApi::class.java,
        )
    }
    single {
        CarouselBannerMapper()
    }
    single {
        CarouselBannerRepository(get(), get(), get())
    }
    single {
        CarouselBannerTracking(get())
    }
    // viewModel ties each instance to the lifecycle of the ViewModel owner that requests it.
    viewModel {
        CarouselBannerViewModel(get(), get(), get())
    }
    viewModel {
        CarouselBannerTrackingViewModel(get())
    }
}

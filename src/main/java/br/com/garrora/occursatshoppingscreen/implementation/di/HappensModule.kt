/*
 * Koin module that wires the happens-detail feature. The API is a singleton built from the shared
 * BifrostUseCase and a Context. The repository, use case and navigation are singletons bound to
 * their shared interfaces. HappenTracking is a singleton, and the two view models are created
 * through Koin's viewModel factory. Each get() is resolved from the definitions here or from other
 * modules loaded in the same Koin instance.
 */
package br.com.garrora.occursatshoppingscreen.implementation.di

import android.content.Context
import br.com.garrora.bifrost.shared.domain.BifrostUseCase
import br.com.garrora.occursatshoppingscreen.implementation.data.HappensDetailRepositoryImpl
import br.com.garrora.occursatshoppingscreen.implementation.domain.HappensDetailUseCaseImpl
import br.com.garrora.occursatshoppingscreen.implementation.navigation.HappensNavigationImpl
import br.com.garrora.occursatshoppingscreen.implementation.tracking.HappenTracking
import br.com.garrora.occursatshoppingscreen.implementation.tracking.HappenTrackingViewModel
import br.com.garrora.occursatshoppingscreen.implementation.ui.HappensScreenViewModel
import br.com.garrora.occursatshoppingscreen.shared.data.HappensDetailRepository
import br.com.garrora.occursatshoppingscreen.shared.domain.HappensDetailUseCase
import br.com.garrora.occursatshoppingscreen.shared.navigation.HappensNavigation
import br.com.garrora.occursatshoppingscreen.shared.service.HappensDetailApi
import br.com.garrora.bifrost.shared.service.provideApi
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val happensModule = module {

    single<HappensDetailApi> {
        // Koin must have a Context definition when this singleton is first resolved, or the lookup
        // fails.
        val context = get<Context>()
        provideApi(get<BifrostUseCase>(), context, HappensDetailApi::class.java)
    }

    // With bind, a request for HappensDetailRepository returns this same singleton instance.
    singleOf(::HappensDetailRepositoryImpl) { bind<HappensDetailRepository>() }

    singleOf(::HappensDetailUseCaseImpl) { bind<HappensDetailUseCase>() }

    single<HappenTracking> {
        HappenTracking(get())
    }

    singleOf(::HappensNavigationImpl) { bind<HappensNavigation>() }

    // Each ViewModelStoreOwner gets its own instance rather than a shared singleton.
    viewModel { HappensScreenViewModel(get()) }

    viewModel {
        HappenTrackingViewModel(
            get()
        )
    }
}

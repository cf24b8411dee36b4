/*
 * Koin module that wires the home benefits section: it builds the benefit API from the Android
 * context, the repository, the use case exposed through its interface, a single tracker and two
 * view models. Each get() resolves its parameter by type from the loaded Koin graph, so resolution
 * fails at runtime if no definition matches.
 */
package br.com.garrora.customer.designsystem.components.benefits.section.core.di

import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.designsystem.components.benefits.section.core.data.repository.HomeBenefitsSectionRepository
import br.com.garrora.customer.designsystem.components.benefits.section.domain.usecase.GetHomeBenefitsSectionUseCase
import br.com.garrora.customer.designsystem.components.benefits.section.domain.usecase.GetHomeBenefitsSectionUseCaseImpl
import br.com.garrora.customer.designsystem.components.benefits.section.presentation.viewmodel.HomeBenefitsSectionViewModel
import br.com.garrora.customer.designsystem.components.benefits.section.tracking.HomeBenefitsSectionTracking
import br.com.garrora.customer.designsystem.components.benefits.section.tracking.HomeBenefitsSectionTrackingViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

val homeBenefitsSectionModule = module {

    // API
    factory<BenefitApi> {
        // A factory builds a new API instance on every resolution, and androidContext() throws
        // unless the Koin app was started with an Android context.
        NetworkConfig.newProvideApi(
            context = androidContext(),
        )
    }

    // Use Cases
    factoryOf(::GetHomeBenefitsSectionUseCaseImpl) {
        // The bind lets callers ask for the interface type while factoryOf fills constructor
        // parameters through get().
        bind<GetHomeBenefitsSectionUseCase>()
    }

    // Repositories
    factory {
        HomeBenefitsSectionRepository(
            get(),
        )
    }

    // Trackers
    single {
        // As a single, one tracker instance is kept and shared for the lifetime of the Koin
        // application.
        HomeBenefitsSectionTracking(
            get(),
        )
    }

    // View models
    viewModel {
        // The viewModel definition keeps the instance tied to its owner's ViewModelStore so it
        // survives configuration changes.
        HomeBenefitsSectionViewModel(
            getBenefitsUseCase = get(),
            promotionNavigation = get(),
        )
    }

    viewModel {
        HomeBenefitsSectionTrackingViewModel(
            get(),
        )
    }
}

/*
 * Registers with Koin how to build the benefit-level feature: API, repository, mapper, tracking
 * and view models. Koin resolves each get() by parameter type on first request, so asking for a
 * view model pulls in the repository and tracking it needs. Loading requires an Android context,
 * because the API factory calls androidContext().
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.di

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.data.model.BenefitsLevelMapper
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.data.repository.BenefitsLevelRepository
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.data.service.BenefitsLevelApi
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.viewmodel.BenefitsLevelViewModel
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.tagging.BenefitLevelTracking
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.tagging.BenefitLevelTrackingViewModel

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val benefitsLevelModule =
    module {
        // A new API is built on every request, but the singleton repository asks only once and
        // keeps it.
        factory {
            NetworkConfig.provideApi(androidContext(), BenefitsLevelApi::class.java)
        }
        single { BenefitsLevelRepository(get(), get()) }
        factory { BenefitsLevelMapper() }

        single { BenefitLevelTracking(get()) }

        viewModel { BenefitLevelTrackingViewModel(get()) }
        viewModel {
            // No binding for benefitNavigation is declared here, so another loaded module must
            // supply it or creation fails.
            BenefitsLevelViewModel(
                benefitNavigation = get(),
                benefitsLevelRepository = get(),
                trackingViewModel = get(),
            )
        }
    }

package br.com.garrora.customer.features.benefits.promotion.result.di

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.api.RegistrationApi
import br.com.garrora.customer.features.benefits.promotion.result.data.BenefitPromotionResultRepositoryImpl
import br.com.garrora.customer.features.benefits.promotion.result.domain.GetBenefitPromotionResultUseCase
import br.com.garrora.customer.features.benefits.promotion.result.domain.GetBenefitPromotionResultUseCaseImpl
import br.com.garrora.customer.features.benefits.promotion.result.domain.OpenBenefitRulesUseCase
import br.com.garrora.customer.features.benefits.promotion.result.domain.OpenBenefitRulesUseCaseImpl
import br.com.garrora.customer.features.benefits.promotion.result.ui.BenefitPromotionResultViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

val benefitPromotionResultModule = module {
    // One shared RegistrationApi built on the unauthenticated client.
    single<RegistrationApi> {
        NetworkConfig.provideUnauthenticatedApi(
            get(),
            "YOUR_API_KEY"
        )
    }
    // Registered only under its concrete type, so lookups must ask for
    // BenefitPromotionResultRepositoryImpl.
    single { BenefitPromotionResultRepositoryImpl(get()) }
    // bind also exposes the same single instance through the interface.
    single { GetBenefitPromotionResultUseCaseImpl(get()) } bind GetBenefitPromotionResultUseCase::class
    single { OpenBenefitRulesUseCaseImpl(get()) } bind OpenBenefitRulesUseCase::class
    viewModel {
        BenefitPromotionResultViewModel(
            get(), get()
        )
    }
}

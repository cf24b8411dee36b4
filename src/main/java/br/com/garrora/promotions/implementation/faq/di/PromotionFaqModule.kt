/*
 * Koin module that wires the promotions FAQ feature: API, repository, use case and view model.
 * singleOf and viewModelOf resolve constructor parameters from the Koin graph. Each bind registers
 * the implementation under its interface, so consumers can request the interface type.
 */
package br.com.garrora.promotions.implementation.faq.di

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.promotions.implementation.faq.api.PromotionFaqApi
import br.com.garrora.promotions.implementation.faq.domain.GetFaqListUseCase
import br.com.garrora.promotions.implementation.faq.domain.GetFaqListUseCaseImpl
import br.com.garrora.promotions.implementation.faq.presentation.viewmodel.PromotionFaqViewModel
import br.com.garrora.promotions.implementation.faq.repository.PromotionFaqRepository
import br.com.garrora.promotions.implementation.faq.repository.PromotionFaqRepositoryImpl

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val promotionFaqModule = module {

    // factory, so every resolution calls NetworkConfig.provideApi again with the Koin Android
    // context instead of reusing one instance.
    factory<PromotionFaqApi> {
        with(NetworkConfig) {
            provideApi(androidContext(), PromotionFaqApi::class.java)
        }
    }

    // One shared instance for as long as this Koin container lives.
    singleOf(::PromotionFaqRepositoryImpl) bind PromotionFaqRepository::class

    singleOf(::GetFaqListUseCaseImpl) bind GetFaqListUseCase::class

    viewModelOf(::PromotionFaqViewModel)

}

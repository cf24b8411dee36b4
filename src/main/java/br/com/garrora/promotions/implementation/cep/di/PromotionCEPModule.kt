/*
 * Wires the postal code lookup into Koin, so each get() resolves by type along the chain API,
 * repository, use case, view model; the view model also takes an OptInUseCase for its parent
 * class.
 */
package br.com.garrora.promotions.implementation.cep.di

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.promotions.implementation.cep.data.PromotionCEPRepository
import br.com.garrora.promotions.implementation.cep.data.PromotionCEPRepositoryImpl
import br.com.garrora.promotions.implementation.cep.domain.GetAddressUseCase
import br.com.garrora.promotions.implementation.cep.domain.GetAddressUseCaseImpl
import br.com.garrora.promotions.implementation.cep.service.PromotionCEPApi
import br.com.garrora.promotions.implementation.cep.ui.PromotionCEPViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

val promotionCEPModule = module {
    // A factory, so each injection asks NetworkConfig for a new client, while the two singles
    // below keep the first instance they build.
    factory { NetworkConfig.provideApi(androidContext(), PromotionCEPApi::class.java) }
    single { PromotionCEPRepositoryImpl(get()) } bind PromotionCEPRepository::class
    single { GetAddressUseCaseImpl(get()) } bind GetAddressUseCase::class
    viewModel { PromotionCEPViewModel(get(), get()) }
}

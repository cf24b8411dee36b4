/*
 * Koin module that wires the FAQ feature's navigation, network API, repository, use case, tracking
 * and two view models. Singletons are created lazily on first request and then shared, while view
 * models get a new instance per owner.
 */
package br.com.garrora.customer.feature.faq.implementation.di

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.feature.faq.implementation.data.FaqRepository
import br.com.garrora.customer.feature.faq.implementation.data.FaqRepositoryImpl
import br.com.garrora.customer.feature.faq.implementation.navigation.FaqNavigationImpl
import br.com.garrora.customer.feature.faq.implementation.service.FaqApi
import br.com.garrora.customer.feature.faq.implementation.tracking.FaqTracking
import br.com.garrora.customer.feature.faq.implementation.tracking.FaqTrackingViewModel
import br.com.garrora.customer.feature.faq.implementation.ui.faq.FaqViewModel
import br.com.garrora.customer.feature.faq.implementation.usecase.GetFaqListUseCase
import br.com.garrora.customer.feature.faq.implementation.usecase.GetFaqListUseCaseImpl
import br.com.garrora.customer.feature.faq.shared.navigation.FaqNavigation

import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val faqModule = module {
    // The bind registers this same singleton under FaqNavigation, so requests for the interface
    // receive it.
    single { FaqNavigationImpl() } bind FaqNavigation::class
    single<FaqApi> {
        // androidApplication() throws unless Koin was started with an Android context.
        NetworkConfig.provideApi(androidApplication(), FaqApi::class.java)
    }
    // singleOf resolves each constructor parameter with get(), and the bind makes the instance
    // injectable as FaqRepository.
    singleOf(::FaqRepositoryImpl) { bind<FaqRepository>() }
    singleOf(::GetFaqListUseCaseImpl) { bind<GetFaqListUseCase>() }
    single<FaqTracking> { FaqTracking(get()) }
    // The get() type is inferred from the constructor's parameter.
    viewModel<FaqTrackingViewModel> { FaqTrackingViewModel(get()) }
    viewModelOf(::FaqViewModel)
}

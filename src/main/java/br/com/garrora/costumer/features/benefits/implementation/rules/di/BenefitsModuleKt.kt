/*
 * Registers the benefit rules feature with Koin: navigation, repository, rule-loading use case,
 * the list view model, the receipt-scan check and the network API. Everything except the view
 * model and the receipt-scan check is a single, shared by every injection point.
 */
@file:JvmName("BenefitsModuleKt")

package br.com.garrora.costumer.features.benefits.implementation.rules.di

import br.com.garrora.costumer.features.benefits.implementation.rules.data.BenefitRulesRepository
import br.com.garrora.costumer.features.benefits.implementation.rules.data.BenefitRulesRepositoryImpl
import br.com.garrora.costumer.features.benefits.implementation.rules.navigation.NewBenefitNavigationImpl
import br.com.garrora.costumer.features.benefits.implementation.rules.service.NewBenefitApi
import br.com.garrora.costumer.features.benefits.implementation.rules.ui.rules.BenefitRulesListViewModel
import br.com.garrora.costumer.features.benefits.implementation.rules.usecase.IsReceiptScanDisabledUseCaseImpl
import br.com.garrora.costumer.features.benefits.implementation.rules.usecase.LoadBenefitRulesUseCase
import br.com.garrora.costumer.features.benefits.implementation.rules.usecase.LoadBenefitRulesUseCaseImpl
import br.com.garrora.costumer.features.benefits.shared.navigation.NewBenefitNavigation
import br.com.garrora.costumer.features.benefits.shared.usecase.IsReceiptScanDisabledUseCase
import br.com.garrora.customer.config.NetworkConfig
import org.koin.android.ext.koin.androidApplication
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val benefitsRulesModule = module {
    // The infix bind also registers this one instance under the NewBenefitNavigation interface.
    singleOf(::NewBenefitNavigationImpl) bind NewBenefitNavigation::class
    singleOf(::BenefitRulesRepositoryImpl) { bind<BenefitRulesRepository>() }
    singleOf(::LoadBenefitRulesUseCaseImpl) { bind<LoadBenefitRulesUseCase>() }
    // Each get() is resolved from the constructor parameter type in its position.
    viewModel { BenefitRulesListViewModel(get(), get(), get()) }
    // Unlike the singles above, a factory builds a new instance on every injection.
    factoryOf(::IsReceiptScanDisabledUseCaseImpl) { bind<IsReceiptScanDisabledUseCase>() }
    // androidApplication() fails unless Koin was started with an Android context.
    single { NetworkConfig.provideApi(androidApplication(), NewBenefitApi::class.java) }
}

/*
 * Declares a Koin module for the purchase receipt history feature, wiring an API client, a
 * repository, two use cases and the ViewModel. Koin builds each single lazily on its first
 * request, so a missing dependency fails at that point rather than when the module loads.
 */
package br.com.garrora.customer.features.benefits.receipt.history.di

import br.com.garrora.costumer.features.benefits.shared.navigation.NewBenefitNavigation
import br.com.garrora.customer.api.RegistrationApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.benefits.receipt.history.data.PurchaseReceiptHistoryRepositoryImpl
import br.com.garrora.customer.features.benefits.receipt.history.domain.GetPurchaseReceiptHistoryBalanceUseCase
import br.com.garrora.customer.features.benefits.receipt.history.domain.GetPurchaseReceiptHistoryBalanceUseCaseImpl
import br.com.garrora.customer.features.benefits.receipt.history.domain.GetPurchaseReceiptHistoryUseCase
import br.com.garrora.customer.features.benefits.receipt.history.domain.GetPurchaseReceiptHistoryUseCaseImpl
import br.com.garrora.customer.features.benefits.receipt.history.ui.PurchaseReceiptHistoryViewModel
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

val purchaseReceiptHistoryModule = module {

    // The inner get() is resolved from the Koin container when this API is first requested.
    single<RegistrationApi> { NetworkConfig.provideUnauthenticatedApi(get(), "YOUR_API_KEY") }

    // Registered only under its concrete class, so consumers must request
    // PurchaseReceiptHistoryRepositoryImpl itself.
    single { PurchaseReceiptHistoryRepositoryImpl(get()) }
    // bind adds the interface as a second lookup type for this same instance.
    single {
        GetPurchaseReceiptHistoryUseCaseImpl(purchaseReceiptHistoryRepositoryImpl = get())
    }.bind<GetPurchaseReceiptHistoryUseCase>()
    single {
        GetPurchaseReceiptHistoryBalanceUseCaseImpl(
            get()
        )
    }.bind<GetPurchaseReceiptHistoryBalanceUseCase>()

    // Koin creates this ViewModel per owner, resolving each get() at that moment by its declared
    // or inferred type.
    viewModel {
        PurchaseReceiptHistoryViewModel(
            getPurchaseReceiptHistoryUseCaseImpl = get(),
            getPurchaseReceiptHistoryBalanceUseCaseImpl = get(),
            get<BenefitNavigation>(),
            get<NewBenefitNavigation>(),
            get<RemoteConfigUseCase>(),
        )
    }
}

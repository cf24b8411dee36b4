/*
 * Builds the single Koin module that wires the promotions feature, from API interfaces obtained
 * through NetworkConfig, to the repositories and use cases that depend on them, and on to the
 * screen ViewModels. APIs and the invoice widget are factories, so each injection gets a new
 * instance, while repositories, use cases, navigation, linking and tracking are singletons shared
 * by every consumer. Each constructor argument is a bare get(), so Koin resolves it by the
 * parameter's type when the object is first requested, not when the module loads. Declaration
 * order within the block therefore does not matter.
 */
@file:JvmName("PromotionModuleKt")

package br.com.garrora.promotions.implementation.di

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.navigation.linking.LinkingNavigation
import br.com.garrora.promotions.implementation.components.widget.SendPromotionsInvoiceSectionImpl
import br.com.garrora.promotions.implementation.home.api.PromotionHomeApi
import br.com.garrora.promotions.implementation.home.data.PromotionRepository
import br.com.garrora.promotions.implementation.home.data.PromotionRepositoryImpl
import br.com.garrora.promotions.implementation.home.data.PromotionSendInvoiceButtonRepository
import br.com.garrora.promotions.implementation.home.data.PromotionSendInvoiceButtonRepositoryImpl
import br.com.garrora.promotions.implementation.home.ui.PromotionViewModel
import br.com.garrora.promotions.implementation.forbiddenitems.presentation.ui.PromotionForbiddenItemsActivityViewModel
import br.com.garrora.promotions.implementation.home.usecases.GetIsPromotionActiveUseCase
import br.com.garrora.promotions.implementation.home.usecases.GetIsPromotionActiveUseCaseImpl
import br.com.garrora.promotions.implementation.home.usecases.GetPromotionUseCase
import br.com.garrora.promotions.implementation.home.usecases.GetPromotionUseCaseImpl
import br.com.garrora.promotions.implementation.home.usecases.ShouldShowGoalAchievedAlertUseCase
import br.com.garrora.promotions.implementation.home.usecases.ShouldShowGoalAchievedAlertUseCaseImpl
import br.com.garrora.promotions.implementation.home.usecases.ShouldShowTooltipUseCase
import br.com.garrora.promotions.implementation.home.usecases.ShouldShowTooltipUseCaseImpl
import br.com.garrora.promotions.implementation.invoicedetails.presentation.ui.InvoiceDetailViewModel
import br.com.garrora.promotions.implementation.invoicehistory.api.InvoiceHistoryApi
import br.com.garrora.promotions.implementation.invoicehistory.presentation.viewmodel.InvoiceHistoryViewModel
import br.com.garrora.promotions.implementation.invoicehistory.repository.InvoiceHistoryRepository
import br.com.garrora.promotions.implementation.linking.PromotionLinkingImpl
import br.com.garrora.promotions.implementation.navigation.PromotionNavigationImpl
import br.com.garrora.promotions.implementation.optin.api.OptInApi
import br.com.garrora.promotions.implementation.optin.data.OptInRepository
import br.com.garrora.promotions.implementation.optin.data.OptInRepositoryImpl
import br.com.garrora.promotions.implementation.optin.domain.OptInUseCase
import br.com.garrora.promotions.implementation.optin.domain.OptInUseCaseImpl
import br.com.garrora.promotions.implementation.tracking.PromotionTracking
import br.com.garrora.promotions.implementation.tracking.PromotionTrackingViewModel
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.promotions.shared.widget.SendPromotionsInvoiceSection

import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

public val promotionModule: Module = module {
    // Internal services and repositories
    factory<PromotionHomeApi> { NetworkConfig.provideApi(androidContext(), PromotionHomeApi::class.java) }
    // androidContext() only resolves if the Koin application was started with an Android context;
    // otherwise creating these clients fails at injection time.
    factory<InvoiceHistoryApi> { NetworkConfig.provideApi(androidContext(), InvoiceHistoryApi::class.java) }
    factory<OptInApi> { NetworkConfig.provideApi(androidContext(), OptInApi::class.java) }
    // factoryOf calls the constructor reference with get() for each parameter, and bind lets
    // callers request the widget by its shared interface.
    factoryOf(::SendPromotionsInvoiceSectionImpl) { bind<SendPromotionsInvoiceSection>() }

    // "single { ... } bind X::class" registers one instance under both the concrete class and the
    // interface, so either lookup returns the same object.
    single { PromotionNavigationImpl(get()) } bind PromotionNavigation::class
    // Because this singleton is also registered under PromotionRepositoryImpl, the concrete lookup
    // in PromotionViewModel resolves to this same shared instance.
    single { PromotionRepositoryImpl(get()) } bind PromotionRepository::class

    single { GetPromotionUseCaseImpl(get()) } bind GetPromotionUseCase::class

    // Takes no dependencies, so it can be built without anything else being registered.
    single { ShouldShowTooltipUseCaseImpl() } bind ShouldShowTooltipUseCase::class

    single {
        ShouldShowGoalAchievedAlertUseCaseImpl(
            get(),
        )
    } bind ShouldShowGoalAchievedAlertUseCase::class

    single { OptInUseCaseImpl(get()) } bind OptInUseCase::class

    single { OptInRepositoryImpl(get()) } bind OptInRepository::class

    // The explicit type argument registers this singleton only under InvoiceHistoryRepository,
    // with no separate interface binding.
    single<InvoiceHistoryRepository> { InvoiceHistoryRepository(get()) }

    // Registered under its own class only, so consumers must ask for PromotionTracking itself.
    single { PromotionTracking(get()) }

    // The "promotions" qualifier tells this LinkingNavigation apart from other definitions of the
    // same type; lookups have to use that name.
    single(named("promotions")) {
        PromotionLinkingImpl(
            get(),
            get(),
        )
    } bind LinkingNavigation::class

    // ViewModels
    viewModel {
        // Fifteen positional get() calls must line up with the constructor's parameter order, each
        // resolved from that parameter's type; the third asks for the concrete repository
        // explicitly.
        PromotionViewModel(
            get(),
            get(),
            get<PromotionRepositoryImpl>(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }
    // viewModel definitions give each ViewModelStoreOwner its own instance, kept across
    // configuration changes, unlike the shared singletons above.
    viewModel { PromotionTrackingViewModel(get()) }
    viewModel { PromotionForbiddenItemsActivityViewModel(get()) }
    viewModel { InvoiceHistoryViewModel(get(), get(), get(), get()) }
    viewModel { InvoiceDetailViewModel(get()) }

    // Declared after the ViewModels, yet still resolvable by them, because Koin looks definitions
    // up only when an instance is requested.
    single { PromotionSendInvoiceButtonRepositoryImpl(get()) } bind PromotionSendInvoiceButtonRepository::class

    single { GetIsPromotionActiveUseCaseImpl(get()) } bind GetIsPromotionActiveUseCase::class
}

/*
 * Registers the benefits feature's objects with Koin: API services built from a shared Retrofit,
 * repositories, utilities, use cases, trackers and screen ViewModels. Koin resolves each get() by
 * the type the constructor expects, and only when an object is first requested, so the order of
 * declarations inside the block does not matter. Lifetimes differ by keyword. A single is built
 * once and shared for the container's life, a factory is rebuilt on every lookup, and a viewModel
 * lives as long as the owning screen's ViewModelStore. Interface-typed dependencies resolve
 * through the bind clauses that attach an implementation to its interface.
 */
package br.com.garrora.customer.features.benefits.di

import br.com.garrora.costumer.features.benefits.shared.usecase.GetBenefitsByStoreIdUseCase
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.api.UserBenefitLevelApi
import br.com.garrora.customer.features.benefits.benefithome.BenefitsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.benefitrules.BenefitRulesComponentViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget.ConsumptionTargetViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.headerstars.HeaderStarsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet.OfflineWalletViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.redeemed.RedeemedBenefitsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.UpgradeIncentiveViewModel
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.features.benefits.categorydowngrade.CategoryDowngradeViewModel
import br.com.garrora.customer.features.benefits.categorylevelup.CategoryLevelUpRepository
import br.com.garrora.customer.features.benefits.coupon.data.CouponValidationRepositoryImpl
import br.com.garrora.customer.features.benefits.coupon.domain.CouponValidationRepository
import br.com.garrora.customer.features.benefits.coupon.domain.CouponValidationUseCase
import br.com.garrora.customer.features.benefits.coupon.ui.CouponValidationViewModel
import br.com.garrora.customer.features.benefits.data.optionsendreceipt.OptionSendReceiptFactory
import br.com.garrora.customer.features.benefits.data.receipt.upload.localstorage.UploadSendReceiptLocalStorage
import br.com.garrora.customer.features.benefits.data.receipt.upload.repository.UploadSendReceiptRepository
import br.com.garrora.customer.features.benefits.data.receipt.upload.usecase.UpdateCheckedTutorialSendReceiptUseCase
import br.com.garrora.customer.features.benefits.data.receipt.upload.usecase.VerifyIsCheckedTutorialSendReceiptUseCase
import br.com.garrora.customer.features.benefits.data.tutorialbenefit.TutorialBenefitFactory
import br.com.garrora.customer.features.benefits.details.BenefitsDetailsViewModel
import br.com.garrora.customer.features.benefits.details.alloscomponents.AllosBenefitsDetailsScreenViewModel
import br.com.garrora.customer.features.benefits.details.campaign.BenefitCampaignDetailsViewModel
import br.com.garrora.customer.features.benefits.details.campaign.CampaignBenefitUseCase
import br.com.garrora.customer.features.benefits.details.campaign.CampaignBenefitUseCaseImpl
import br.com.garrora.customer.features.benefits.details.campaign.puchases.BenefitCampaignPurchasesViewModel
import br.com.garrora.customer.features.benefits.linking.BenefitLinkingImpl
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.features.benefits.notification.NotificationFacadeImpl
import br.com.garrora.customer.features.benefits.offlinecoupon.OfflineCouponViewModel
import br.com.garrora.customer.features.benefits.promotion.BenefitsPromotionViewModel
import br.com.garrora.customer.features.benefits.promotion.searchcep.BenefitsPromotionSearchCEPViewModel
import br.com.garrora.customer.features.benefits.receipt.common.ReceiptApiErrorUtils
import br.com.garrora.customer.features.benefits.receipt.history.ui.nearexpire.BenefitNearExpirationViewModel
import br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.OptionSendReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.domain.usecase.IsNewDesignSystemEnabledUseCase
import br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.domain.usecase.IsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.customer.features.benefits.receipt.scanreceipt.ScanReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.SentReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.tracking.ReceiptTracking
import br.com.garrora.customer.features.benefits.receipt.tracking.ReceiptTrackingViewModel
import br.com.garrora.customer.features.benefits.receipt.typeinreceipt.AllosTypeInReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.typeinreceipt.TypeinReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.upload.AllosUploadReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.upload.UploadReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.TutorialSendReceiptFactory
import br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.TutorialSendReceiptViewModel
import br.com.garrora.customer.features.benefits.rules.BenefitRulesRepository
import br.com.garrora.customer.features.benefits.tracking.BenefitTracking
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.benefits.tutorialbenefit.TutorialBenefitViewModel
import br.com.garrora.customer.features.benefits.usecase.FilterBenefitsRequestUseCase
import br.com.garrora.customer.features.benefits.usecase.FilterBenefitsRequestUseCaseImpl
import br.com.garrora.customer.features.benefits.usecase.GetBenefitsByStoreIdUseCaseImpl
import br.com.garrora.customer.features.benefits.usecase.MakeBenefitListRequestUseCase
import br.com.garrora.customer.features.benefits.usecase.MakeBenefitListRequestUseCaseImpl
import br.com.garrora.customer.notification.NotificationFacade
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.customer.repository.CampaignRepository
import br.com.garrora.customer.repository.UserBenefitLevelRepository
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.linking.LinkingNavigation

import com.garrora.designsystem.components.benefits.nextbenefits.NextBenefitsViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

import retrofit2.Retrofit

/**
 * Positional get() calls take their type from the constructor parameters. Adding or reordering a
 * parameter still compiles, but if no definition matches the new type, creating the object fails
 * at runtime.
 */
val benefitsModule = module {
    // bind adds BenefitNavigation as a second lookup type for the same instance, so requests for
    // the interface and for the implementation share one object.
    single { BenefitNavigationImpl() } bind BenefitNavigation::class
    // The qualifier also applies to the bound LinkingNavigation type, so lookups must pass
    // named("benefit"). An unqualified get<LinkingNavigation>() does not match this definition.
    single(named("benefit")) { BenefitLinkingImpl() } bind LinkingNavigation::class
    // Retrofit is fetched from the container when this service is first requested, and create
    // builds a proxy implementing BenefitApi. As a single, the proxy is built once and reused.
    single { get<Retrofit>().create(BenefitApi::class.java) }
    single { get<Retrofit>().create(UserBenefitLevelApi::class.java) }
    single { ImageUtils(get()) }
    single { UploadUtils() }
    single { ReceiptApiErrorUtils(get()) }
    // Repositories are singles, so every ViewModel that injects one shares the same instance and
    // any state it holds.
    single { BenefitRepository(get(), get(), get()) }
    single { CampaignRepository(get(), get()) }
    single { UserBenefitLevelRepository(get(), get(), get()) }
    single { BenefitRulesRepository(get(), get(), get(), get()) }
    single { OptionSendReceiptFactory(get(), get(), get(), get()) }
    single { BenefitTracking(get()) }
    single { ReceiptTracking(get(), get()) }
    // This single is bound to its interface, so every constructor parameter typed as
    // IsNewDesignSystemEnabledUseCase receives this one shared implementation.
    single { IsNewDesignSystemEnabledUseCaseImpl(get()) } bind IsNewDesignSystemEnabledUseCase::class
    single { CampaignBenefitUseCaseImpl(get(), get()) } bind CampaignBenefitUseCase::class
    // factory builds a fresh use case for each injection, so two ViewModels never share an
    // instance of it, unlike the singles above.
    factory {
        MakeBenefitListRequestUseCaseImpl(
            get(),
            get()
        )
    } bind MakeBenefitListRequestUseCase::class
    factory {
        FilterBenefitsRequestUseCaseImpl(
            get(),
            get()
        )
    } bind FilterBenefitsRequestUseCase::class
    // Named arguments tie each get() to a specific parameter, so reordering the constructor's
    // parameters does not break this definition.
    viewModel {
        BenefitListingViewModel(
            benefitRepository = get(),
            filterSortRequestUseCase = get()
        )
    }
    viewModel {
        RedeemedBenefitsViewModel(
            benefitUseCase = get(),
            benefitRepository = get(),
            makeBenefitListRequestUseCase = get()
        )
    }
    // Each of the four get() calls is matched by its parameter's type, not by its position among
    // the definitions in this module.
    viewModel { BenefitsDetailsViewModel(get(), get(), get(), get()) }
    viewModel { AllosBenefitsDetailsScreenViewModel(get(), get(), get(), get()) }
    viewModel {
        BenefitCampaignDetailsViewModel(
            benefitRepository = get(),
            campaignRepository = get(),
            validateCodeBenefitUseCase = get(),
            isNewDesignSystemEnabledUseCase = get(),
            benefitRulesUseCase = get()
        )
    }
    viewModel { BenefitCampaignPurchasesViewModel(get()) }
    viewModel { ConsumptionTargetViewModel(get()) }
    // This class lives in the design system package, yet it becomes injectable wherever this
    // module is loaded.
    viewModel { NextBenefitsViewModel(get()) }
    viewModel { HeaderStarsViewModel(get()) }
    viewModel { UpgradeIncentiveViewModel(get(), get(), get(), get()) }
    viewModel { BenefitRulesComponentViewModel(get()) }
    viewModel { OfflineWalletViewModel(get(), get(), get()) }
    viewModel { BenefitTrackingViewModel(get(), get(), get()) }
    viewModel { ReceiptTrackingViewModel(get(), get(), get(), get()) }
    viewModel { BenefitsViewModel(get(), get(), get(), get()) }
    viewModel { OfflineCouponViewModel(get(), get()) }
    viewModel { ScanReceiptViewModel(get(), get()) }
    viewModel { TypeinReceiptViewModel(get(), get(), get(), get()) }
    viewModel { SentReceiptViewModel(get(), get()) }
    viewModel { BenefitsPromotionViewModel(get()) }
    viewModel { BenefitsPromotionSearchCEPViewModel(get()) }
    // savedStateHandle = get() takes the SavedStateHandle that Koin supplies for the ViewModel
    // being built. This works only when the ViewModel is obtained through Koin's viewModel lookup,
    // not through a plain constructor call.
    viewModel {
        OptionSendReceiptViewModel(
            optionSendReceiptFactory = get(),
            tutorialSendReceiptFactory = get(),
            savedStateHandle = get()
        )
    }
    viewModel { UploadReceiptViewModel(get(), get(), get(), get()) }
    viewModel { BenefitNearExpirationViewModel(get(), get(), get()) }
    // There are seven positional dependencies here. A new constructor parameter needs a matching
    // definition in the container, or creation fails when the screen first requests this
    // ViewModel.
    viewModel { CategoryDowngradeViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { AllosUploadReceiptViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel {
        AllosTypeInReceiptViewModel(
            benefitRepository = get(),
            isNewDesignSystemEnabledUseCase = get()
        )
    }
    // The local storage, the repository and the two tutorial use cases below are factories. Each
    // consumer gets its own instance, and nothing held in their fields is shared between screens.
    factory { UploadSendReceiptLocalStorage(get()) }
    factory { UploadSendReceiptRepository(get()) }
    factory { UpdateCheckedTutorialSendReceiptUseCase(get()) }
    factory { VerifyIsCheckedTutorialSendReceiptUseCase(get()) }
    factory { TutorialBenefitFactory(get()) }
    // The tutorial screen receives its own factory-built TutorialBenefitFactory and update use
    // case, rebuilt each time this ViewModel is created.
    viewModel {
        TutorialBenefitViewModel(
            tutorialBenefitFactory = get(),
            updateCheckedTutorialSendReceiptUseCase = get()
        )
    }
    // This is another factory, so each TutorialSendReceiptViewModel gets a separate
    // TutorialSendReceiptFactory. OptionSendReceiptViewModel also gets a separate one.
    factory { TutorialSendReceiptFactory(get()) }
    viewModel {
        TutorialSendReceiptViewModel(
            tutorialSendReceiptFactory = get(),
            isNewDesignSystemEnabledUseCase = get()
        )
    }
    // CategoryLevelUpRepository is a factory, unlike the other repositories, which are singles.
    // Each injection gets a new instance.
    factory { CategoryLevelUpRepository(get(), get()) }
    // NotificationFacade is bound on a factory, so every injection of the interface creates a new
    // NotificationFacadeImpl.
    factory { NotificationFacadeImpl(get()) } bind NotificationFacade::class
    factory { GetBenefitsByStoreIdUseCaseImpl(get()) } bind GetBenefitsByStoreIdUseCase::class
    // BenefitsUseCase is a single with seven dependencies. Because Koin resolves lazily,
    // ViewModels declared earlier in this block can still inject it once the whole module is
    // loaded.
    single { BenefitsUseCase(get(), get(), get(), get(), get(), get(), get()) }
    viewModel {
        CouponValidationViewModel(
            couponValidationRepository = get(),
            getBenefitsByStoreIdUseCase = get(),
            isNewDesignSystemEnabledUseCase = get()
        )
    }
    // This use case takes no dependencies and is shared as a single.
    single { CouponValidationUseCase() }
    // Through the bind, parameters typed as CouponValidationRepository receive this shared
    // implementation.
    single { CouponValidationRepositoryImpl(get()) } bind CouponValidationRepository::class
}

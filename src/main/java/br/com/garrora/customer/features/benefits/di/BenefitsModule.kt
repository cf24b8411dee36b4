/*
 * Builds the Koin dependency graph for the benefits feature, wiring APIs, repositories, use cases,
 * navigation, tracking and ViewModels into modules that are loaded into one container. The three
 * private modules are reachable only through the includes in benefitsModule, while the public
 * modules are exported for the app to load. Koin resolves each get() by type when the instance is
 * first created, not when the module is declared, so the modules depend on each other across their
 * boundaries. For example, the use cases here need BenefitRepository from rulesModule, which needs
 * UploadUtils from utilsModule, and couponModule needs the CouponValidationRepository bound in
 * benefitsModule. Every one of these modules must therefore be loaded before anything is resolved,
 * though the order in which they are listed at startup does not matter.
 */
package br.com.garrora.customer.features.benefits.di

import android.content.Context

import br.com.garrora.costumer.features.benefits.shared.usecase.GetBenefitsByStoreIdUseCase
import br.com.garrora.customer.features.benefits.benefithome.BenefitsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.benefitrules.BenefitRulesComponentViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet.OfflineWalletViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.redeemed.RedeemedBenefitsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.UpgradeIncentiveViewModel
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.features.benefits.categorydowngrade.CategoryDowngradeViewModel
import br.com.garrora.customer.features.benefits.coupon.data.CouponValidationRepositoryImpl
import br.com.garrora.customer.features.benefits.details.BenefitsDetailsViewModel
import br.com.garrora.customer.features.benefits.details.alloscomponents.AllosBenefitsDetailsScreenViewModel
import br.com.garrora.customer.features.benefits.details.campaign.BenefitCampaignDetailsViewModel
import br.com.garrora.customer.features.benefits.details.campaign.CampaignBenefitUseCase
import br.com.garrora.customer.features.benefits.details.campaign.CampaignBenefitUseCaseImpl
import br.com.garrora.customer.features.benefits.details.campaign.puchases.BenefitCampaignPurchasesViewModel
import br.com.garrora.customer.features.benefits.offlinecoupon.OfflineCouponViewModel
import br.com.garrora.customer.features.benefits.promotion.BenefitsPromotionViewModel
import br.com.garrora.customer.features.benefits.promotion.searchcep.BenefitsPromotionSearchCEPViewModel
import br.com.garrora.customer.features.benefits.receipt.history.ui.nearexpire.BenefitNearExpirationViewModel
import br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.OptionSendReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.domain.usecase.IsNewDesignSystemEnabledUseCase
import br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.domain.usecase.IsNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.customer.features.benefits.receipt.scanreceipt.ScanReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.sentreceipt.SentReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.tracking.ReceiptTrackingViewModel
import br.com.garrora.customer.features.benefits.receipt.typeinreceipt.AllosTypeInReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.typeinreceipt.TypeinReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.upload.AllosUploadReceiptViewModel
import br.com.garrora.customer.features.benefits.receipt.upload.UploadReceiptViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.benefits.usecase.GetBenefitsByStoreIdUseCaseImpl
import br.com.garrora.customer.notification.NotificationFacade
import org.koin.dsl.bind

import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.api.UserBenefitLevelApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.helper.CategoryDowngradeHelper
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.helper.CategoryLevelUpHelper
import br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget.ConsumptionTargetViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.headerstars.HeaderStarsViewModel
import br.com.garrora.customer.features.benefits.categorylevelup.CategoryLevelUpRepository
import br.com.garrora.customer.features.benefits.categorylevelup.CategoryLevelUpViewModel
import br.com.garrora.customer.features.benefits.coupon.domain.CouponValidationRepository
import br.com.garrora.customer.features.benefits.coupon.domain.CouponValidationUseCase
import br.com.garrora.customer.features.benefits.coupon.ui.CouponValidationNavigation
import br.com.garrora.customer.features.benefits.coupon.ui.CouponValidationNavigationImpl
import br.com.garrora.customer.features.benefits.coupon.ui.CouponValidationViewModel
import br.com.garrora.customer.features.benefits.data.optionsendreceipt.OptionSendReceiptFactory
import br.com.garrora.customer.features.benefits.data.receipt.upload.localstorage.UploadSendReceiptLocalStorage
import br.com.garrora.customer.features.benefits.data.receipt.upload.repository.UploadSendReceiptRepository
import br.com.garrora.customer.features.benefits.data.receipt.upload.usecase.UpdateCheckedTutorialSendReceiptUseCase
import br.com.garrora.customer.features.benefits.data.receipt.upload.usecase.VerifyIsCheckedTutorialSendReceiptUseCase
import br.com.garrora.customer.features.benefits.data.tutorialbenefit.TutorialBenefitFactory
import br.com.garrora.customer.features.benefits.linking.BenefitLinkingImpl
import br.com.garrora.customer.features.benefits.navigation.BenefitNavigationImpl
import br.com.garrora.customer.features.benefits.notification.NotificationFacadeImpl
import br.com.garrora.customer.features.benefits.receipt.common.ReceiptApiErrorUtils
import br.com.garrora.customer.features.benefits.receipt.tracking.ReceiptTracking
import br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.TutorialSendReceiptFactory
import br.com.garrora.customer.features.benefits.receipt.upload.tutorialsendreceipt.TutorialSendReceiptViewModel
import br.com.garrora.customer.features.benefits.rules.BenefitRulesRepository
import br.com.garrora.customer.features.benefits.rules.main.BenefitCarouselRulesViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTracking
import br.com.garrora.customer.features.benefits.tutorialbenefit.TutorialBenefitViewModel
import br.com.garrora.customer.features.benefits.usecase.FilterBenefitsRequestUseCaseImpl
import br.com.garrora.customer.features.benefits.usecase.FilterBenefitsRequestUseCase
import br.com.garrora.customer.features.benefits.usecase.MakeBenefitListRequestUseCaseImpl
import br.com.garrora.customer.features.benefits.usecase.MakeBenefitListRequestUseCase
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.customer.repository.CampaignRepository
import br.com.garrora.customer.repository.UserBenefitLevelRepository
import br.com.garrora.customer.tracking.shared.data.TrackingRepository
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.customer.utils.UploadUtils
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.linking.LinkingNavigation
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

import com.garrora.designsystem.components.benefits.nextbenefits.NextBenefitsViewModel
import com.google.gson.Gson

import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Both use cases are factories, so each injection gets a new wrapper around the single
 * BenefitRepository declared in rulesModule.
 */
private val applicationModule = module {
    factory<FilterBenefitsRequestUseCase> { FilterBenefitsRequestUseCaseImpl(get<BenefitRepository>()) }
    factory<MakeBenefitListRequestUseCase> { MakeBenefitListRequestUseCaseImpl(get<BenefitRepository>()) }
}

private val dataModules = module {
    // This single is created lazily on the first request and then shared by every consumer in the
    // container. Its BenefitApi comes from the definition further down in this module.
    single<BenefitRulesRepository> { BenefitRulesRepository(get<BenefitApi>()) }
    single<OptionSendReceiptFactory> { OptionSendReceiptFactory() }
    single<BenefitTracking> { BenefitTracking(get<TrackingRepository>()) }
    single<ReceiptTracking> { ReceiptTracking(get<TrackingRepository>()) }
    // The viewModel definition lets Koin build the instance through a ViewModel factory, so it
    // lives as long as the requesting owner's ViewModelStore, not as long as the container.
    viewModel<ConsumptionTargetViewModel> {
        ConsumptionTargetViewModel(get<BenefitsUseCase>(), get<BenefitNavigation>())
    }
    // This unqualified definition is resolved by asking for the concrete BenefitLinkingImpl type.
    // The qualified definition in benefitsModule is a separate registration with its own instance.
    single { BenefitLinkingImpl(get<BenefitNavigation>(), get<PromotionNavigation>()) }
    viewModel<NextBenefitsViewModel> { NextBenefitsViewModel(get<BenefitsUseCase>()) }
    // As factories, these helpers are rebuilt on every injection, so they hold no state shared
    // between screens. Both constructor arguments are inferred from the parameter types.
    factory { CategoryLevelUpHelper(get(), get()) }
    factory { CategoryDowngradeHelper(get(), get()) }
    // UserBenefitLevelRepository is the single declared in benefitsModule, so this ViewModel
    // resolves only when the parent module is loaded, which its includes guarantee.
    viewModel<HeaderStarsViewModel> { HeaderStarsViewModel(get<UserBenefitLevelRepository>(), get(), get()) }
    // Both APIs are built once, using the Application taken from Koin's Android context.
    // androidApplication() throws if Koin was started without that context.
    single<BenefitApi> { NetworkConfig.newProvideApi(androidApplication()) }
    single<UserBenefitLevelApi> { NetworkConfig.provideApi(androidApplication(), UserBenefitLevelApi::class.java) }
}

private val dataSendReceipt = module {
    // Every definition in this chain is a factory, so each use case gets its own repository and
    // storage object. No in-memory state is shared through these instances.
    factory<UploadSendReceiptLocalStorage> { UploadSendReceiptLocalStorage() }
    factory<UploadSendReceiptRepository> { UploadSendReceiptRepository(get<UploadSendReceiptLocalStorage>()) }
    factory<UpdateCheckedTutorialSendReceiptUseCase> { UpdateCheckedTutorialSendReceiptUseCase(get<UploadSendReceiptRepository>()) }
    factory<VerifyIsCheckedTutorialSendReceiptUseCase> { VerifyIsCheckedTutorialSendReceiptUseCase(get<UploadSendReceiptRepository>()) }
}

val benefitsModule = module {
    includes(applicationModule, dataModules)
    // Named arguments bind by parameter name, so renaming a constructor parameter breaks this
    // definition at compile time rather than silently swapping values.
    factory<TutorialBenefitFactory> {
        TutorialBenefitFactory(
            context = androidContext(),
            featureManager = get<FeatureManager>(),
            isBenefitsNewDesignSystemEnabledUseCase = get<IsBenefitsNewDesignSystemEnabledUseCase>(),
        )
    }
    // This definition resolves the TutorialBenefitFactory declared just above, so each ViewModel
    // creation also builds a fresh factory with the current context.
    viewModel<TutorialBenefitViewModel> {
        TutorialBenefitViewModel(
            repository = get<BenefitRepository>(),
            tutorialBenefitFactory = get<TutorialBenefitFactory>(),
            isBenefitsNewDesignSystemEnabledUseCase = get<IsBenefitsNewDesignSystemEnabledUseCase>(),
        )
    }

    // Koin collects included modules regardless of where includes appears in the block. The
    // send-receipt use cases are therefore visible to the definitions above it as well as below
    // it.
    includes(dataSendReceipt)
    factory<TutorialSendReceiptFactory> {
        TutorialSendReceiptFactory(androidContext())
    }
    // The UpdateCheckedTutorialSendReceiptUseCase resolved here is the factory from
    // dataSendReceipt, which is available only because of the includes above.
    viewModel<TutorialSendReceiptViewModel> {
        TutorialSendReceiptViewModel(
            get<TutorialSendReceiptFactory>(),
            get<UpdateCheckedTutorialSendReceiptUseCase>(),
            get<BenefitNavigation>(),
        )
    }

    // With bind, one definition answers requests for both the implementation type and the
    // interface. Because it is a single, both requests return the same instance.
    single { IsNewDesignSystemEnabledUseCaseImpl(get()) } bind IsNewDesignSystemEnabledUseCase::class
    // This one is a factory, so each request for GetBenefitsByStoreIdUseCase, through either type,
    // builds a new implementation.
    factory { GetBenefitsByStoreIdUseCaseImpl(get()) } bind GetBenefitsByStoreIdUseCase::class
    single { CampaignBenefitUseCaseImpl(get(), get()) } bind CampaignBenefitUseCase::class
    // couponModule's CouponValidationUseCase depends on this binding, so the two modules must be
    // loaded together.
    single { CouponValidationRepositoryImpl(get()) } bind CouponValidationRepository::class
    // Linking resolves a deep link's "benefit" tab by this qualifier.
    single(named("benefit")) { BenefitLinkingImpl(get(), get()) } bind LinkingNavigation::class
    // A single here means HeaderStarsViewModel and every other consumer read the same repository
    // instance for as long as the container lives.
    single { UserBenefitLevelRepository(get(), get()) }
    single { BenefitsUseCase(get()) }
    viewModel { BenefitTrackingViewModel(get()) }
    viewModel { ReceiptTrackingViewModel(get()) }
    // Positional get() calls are typed by each constructor parameter, so reordering parameters of
    // different types needs no change here. Adding a parameter does need another get(), and a
    // parameter of an unregistered type fails only when the ViewModel is created.
    viewModel { BenefitsViewModel(get(), get(), get(), get(), get()) }
    viewModel { OfflineCouponViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { ScanReceiptViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { TypeinReceiptViewModel(get(), get(), get()) }
    viewModel { SentReceiptViewModel(get(), get(), get(), get(), get(), get(), get()) }
    viewModel { BenefitsPromotionViewModel(get(), get(), get()) }
    viewModel { BenefitsPromotionSearchCEPViewModel(get(), get()) }
    viewModel { OptionSendReceiptViewModel(get(), get(), get(), get(), get()) }
    viewModel { BenefitListingViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { UploadReceiptViewModel(get(), get(), get(), get()) }
    viewModel { BenefitNearExpirationViewModel(get(), get(), get()) }
    viewModel { CategoryDowngradeViewModel(get(), get()) }
    viewModel { AllosUploadReceiptViewModel(get(), get()) }
    viewModel { AllosTypeInReceiptViewModel(get(), get()) }
    viewModel { RedeemedBenefitsViewModel(get(), get(), get()) }
    viewModel { BenefitsDetailsViewModel(get(), get(), get(), get(), get(), get()) }
    // This is the only ViewModel here built without dependencies, so it resolves even if no other
    // module is loaded.
    viewModel { AllosBenefitsDetailsScreenViewModel() }
    viewModel { BenefitCampaignDetailsViewModel(get(), get(), get(), get(), get()) }
    viewModel { BenefitCampaignPurchasesViewModel(get(), get()) }
    viewModel { UpgradeIncentiveViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel { BenefitRulesComponentViewModel(get(), get()) }
    viewModel { BenefitCarouselRulesViewModel(get(), get()) }
    viewModel { OfflineWalletViewModel(get(), get(), get(), get(), get(), get()) }
}

val categoryLevelUpModule = module {
    // The repository is a factory, so each CategoryLevelUpViewModel created gets its own
    // repository instance.
    factory { CategoryLevelUpRepository(get()) }
    viewModel { CategoryLevelUpViewModel(get()) }
}

val notificationModule = module {
    // Requests for NotificationFacade return a new NotificationFacadeImpl each time, each built
    // with the container's Android context.
    factory { NotificationFacadeImpl(androidContext()) } bind NotificationFacade::class
}

val utilsModule = module {
    // The second argument is a String registered elsewhere under the "fileProviderId" qualifier.
    // If no such definition exists, Koin throws when ImageUtils is first requested, which includes
    // when UploadUtils or BenefitRepository are first built.
    single { ImageUtils(androidContext(), get<String>(qualifier = StringQualifier("fileProviderId"))) }
    // UploadUtils shares the single ImageUtils, and BenefitRepository in rulesModule shares this
    // UploadUtils in turn.
    single { UploadUtils(get<ImageUtils>()) }
}

val couponModule = module {
    // The navigation is a single, so the same instance and the context it was built with serve
    // every coupon screen.
    single<CouponValidationNavigation> { CouponValidationNavigationImpl(androidContext()) }
    single<CouponValidationUseCase> {
        CouponValidationUseCase(
            get<CouponValidationRepository>(),
        )
    }
    // Each CouponValidationViewModel shares the singleton use case, and through it the repository
    // bound in benefitsModule.
    viewModel<CouponValidationViewModel> {
        CouponValidationViewModel(
            couponValidationUseCase = get<CouponValidationUseCase>(),
        )
    }
}
val campaignRepository = module {
    // The api property is assigned by property injection after construction, with its type
    // inferred from the property. It is resolved once, when the single is first created.
    single { CampaignRepository().apply { api = get() } }
}

val receiptErrorUtilsModule = module {
    single {
        // Dedicated Retrofit instance used to convert receipt API error bodies
        val gson: Gson = NetworkConfig.provideGson()
        // Retrofit rejects a base URL whose path does not end in a slash, so the trailing slash
        // must be kept if the URL changes.
        val retrofit = Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create(gson))
            .baseUrl("https://api-prd.example/")
            .build()
        // ReceiptApiErrorUtils gets only this Retrofit, configured with NetworkConfig's Gson, so
        // error bodies are converted with the same Gson settings that NetworkConfig provides.
        ReceiptApiErrorUtils(retrofit)
    }
}

val rulesModule = module {
    // Context is resolved by type from the container, so a Context definition must be registered
    // when Koin starts or this single fails on first use.
    single<BenefitNavigation> { BenefitNavigationImpl(get<Context>()) }
    // This repository ties the modules together: BenefitApi comes from dataModules, UploadUtils
    // from utilsModule, and the local storage and remote config definitions must also be
    // registered when Koin starts.
    single { BenefitRepository(get<BenefitApi>(), get<BenefitLocalStorage>(), get<RemoteConfigUseCase>(), get<UploadUtils>()) }
}

/*
 * Builds the benefit feature's services and view models for Koin, using one class for all of them:
 * the integer given at construction decides which object an instance creates. Koin calls the
 * two-argument invoke with a Scope and a ParametersHolder. Ids 0 to 5 are routed to createService,
 * and every other id goes to the invoke overload that returns a ViewModel. Each product gets its
 * constructor arguments by looking up classes in that same Scope. Several view models therefore
 * ask for classes that this type builds for lower ids, such as BenefitsUseCase and
 * UserBenefitLevelRepository. The id is fixed for the life of an instance, so one instance always
 * produces the same type.
 */
package br.com.garrora.customer.features.benefits.di

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel

import br.com.garrora.costumer.features.benefits.shared.navigation.NewBenefitNavigation
import br.com.garrora.costumer.features.benefits.shared.usecase.IsReceiptScanDisabledUseCase
import br.com.garrora.customer.api.BenefitApi
import br.com.garrora.customer.api.UserBenefitLevelApi
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.features.benefits.benefithome.BenefitsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.benefitrules.BenefitRulesComponentViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet.OfflineWalletViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.redeemed.RedeemedBenefitsViewModel
import br.com.garrora.customer.features.benefits.benefithome.components.upgradeIncentive.UpgradeIncentiveViewModel
import br.com.garrora.customer.features.benefits.benefitlisting.BenefitListingViewModel
import br.com.garrora.customer.features.benefits.categorydowngrade.CategoryDowngradeViewModel
import br.com.garrora.customer.features.benefits.coupon.data.CouponValidationRepositoryImpl
import br.com.garrora.customer.features.benefits.data.optionsendreceipt.OptionSendReceiptFactory
import br.com.garrora.customer.features.benefits.data.receipt.upload.usecase.VerifyIsCheckedTutorialSendReceiptUseCase
import br.com.garrora.customer.features.benefits.details.BenefitsDetailsViewModel
import br.com.garrora.customer.features.benefits.details.alloscomponents.AllosBenefitsDetailsScreenViewModel
import br.com.garrora.customer.features.benefits.details.campaign.BenefitCampaignDetailsViewModel
import br.com.garrora.customer.features.benefits.details.campaign.CampaignBenefitUseCase
import br.com.garrora.customer.features.benefits.details.campaign.CampaignBenefitUseCaseImpl
import br.com.garrora.customer.features.benefits.details.campaign.puchases.BenefitCampaignPurchasesViewModel
import br.com.garrora.customer.features.benefits.offlinecoupon.OfflineCouponViewModel
import br.com.garrora.customer.features.benefits.promotion.BenefitsPromotionViewModel
import br.com.garrora.customer.features.benefits.promotion.searchcep.BenefitsPromotionSearchCEPViewModel
import br.com.garrora.customer.features.benefits.receipt.common.ReceiptApiErrorUtils
import br.com.garrora.customer.features.benefits.receipt.history.domain.GetPurchaseReceiptHistoryUseCaseImpl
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
import br.com.garrora.customer.features.benefits.rules.BenefitRulesRepository
import br.com.garrora.customer.features.benefits.tracking.BenefitTracking
import br.com.garrora.customer.features.benefits.tracking.BenefitTrackingViewModel
import br.com.garrora.customer.features.benefits.usecase.FilterBenefitsRequestUseCase
import br.com.garrora.customer.features.benefits.usecase.GetBenefitsByStoreIdUseCaseImpl
import br.com.garrora.customer.features.benefits.usecase.MakeBenefitListRequestUseCase
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.features.shared.manager.ProfileIncrementManager
import br.com.garrora.customer.features.shared.navigation.ProfileNavigation
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.notification.NotificationUtil
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.customer.repository.BenefitsUseCase
import br.com.garrora.customer.repository.CampaignRepository
import br.com.garrora.customer.repository.UserBenefitLevelRepository
import br.com.garrora.customer.utils.ImageUtils
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.IsNewBenefitCardVariationEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.IsSendInvoiceNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.signup.shared.login.navigation.LoginNavigation

import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import ui.allosappreview.ShouldShowReviewModalUseCase

/**
 * Extends Kotlin's Lambda base and implements Function2, so an instance fits wherever a
 * two-argument function returning Any is expected. A Koin definition of the form
 * Scope.(ParametersHolder) -> T has this shape.
 */
class BenefitsSingleOfLambda : Lambda<Any>, Function2<Any?, Any?, Any> {
    // Selects which Koin definition this lambda builds: 0-5 services, the rest view models.
    @JvmField
    val classId: Int

    /**
     * The 2 passed to super is the arity, matching the two arguments of invoke. The id is stored
     * without a range check, so a negative id or one above 28 is accepted and later lands in an
     * else branch.
     */
    constructor(classId: Int) : super(2) {
        this.classId = classId
    }

    /**
     * Both arguments are cast with as, so a null or a wrongly typed argument throws before
     * anything is built. For example, classId 3 reaches createService and returns a
     * CouponValidationRepositoryImpl. A classId of 40 skips all six service cases and ends in the
     * overload's else branch, returning an OfflineWalletViewModel.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (this.classId) {
            // The six service ids share one route, and createService tests the id again to pick
            // the concrete type. Any id other than 0 to 5, negatives included, goes to the
            // ViewModel overload.
            0 -> return this.createService(p1 as Scope,p2 as ParametersHolder)
            1 -> return this.createService(p1 as Scope,p2 as ParametersHolder)
            2 -> return this.createService(p1 as Scope,p2 as ParametersHolder)
            3 -> return this.createService(p1 as Scope,p2 as ParametersHolder)
            4 -> return this.createService(p1 as Scope,p2 as ParametersHolder)
            5 -> return this.createService(p1 as Scope,p2 as ParametersHolder)
            else -> return this.invoke(p1 as Scope,p2 as ParametersHolder)
        }
    }

    /**
     * Its own when repeats the id test, so a direct call with an id outside 0 to 5 returns a
     * BenefitsUseCase instead of failing. Through the two-argument invoke, only ids 0 to 5 arrive
     * here.
     */
    fun createService(_scope: Scope, _parameters: ParametersHolder): Any {
        return when (this.classId) {
            // Every lookup uses the Scope the caller passed, and Koin's get throws when that scope
            // has no definition for the requested class. Constructor arguments come only from
            // these class lookups, not from _parameters.
            0 -> return IsNewDesignSystemEnabledUseCaseImpl(_scope.get(null, RemoteConfigUseCase::class, null))
            // BenefitRepository is requested by ids 1, 2 and 5 here and by most of the view model
            // ids below.
            1 -> return GetBenefitsByStoreIdUseCaseImpl(_scope.get(null, BenefitRepository::class, null))
            2 -> return CampaignBenefitUseCaseImpl(_scope.get(null, BenefitRepository::class, null), _scope.get(null, UserLocalStorage::class, null))
            3 -> return CouponValidationRepositoryImpl(_scope.get(null, BenefitApi::class, null))
            // UserBenefitLevelRepository is the same class that id 27 later requests from the
            // scope.
            4 -> return UserBenefitLevelRepository(_scope.get(null, UserBenefitLevelApi::class, null), _scope.get(null, BenefitLocalStorage::class, null))
            else -> return BenefitsUseCase(_scope.get(null, BenefitRepository::class, null))
        }
    }

    /**
     * Builds ids 6 to 28 explicitly and sends any other id to else. A direct call with an id from
     * 0 to 5 therefore returns an OfflineWalletViewModel. Arguments are evaluated left to right,
     * so when several lookups would fail, the first missing class in argument order is the one
     * whose exception surfaces.
     */
    fun invoke(_scope: Scope, _parameters: ParametersHolder): ViewModel {
        return when (this.classId) {
            6 -> return BenefitTrackingViewModel(_scope.get(null, BenefitTracking::class, null))
            7 -> return ReceiptTrackingViewModel(_scope.get(null, ReceiptTracking::class, null))
            // Requests BenefitsUseCase, the class createService builds for id 5; ids 27 and 28
            // request it as well.
            8 -> return BenefitsViewModel(_scope.get(null, BenefitsUseCase::class, null), _scope.get(null, BenefitNavigation::class, null), _scope.get(null, BenefitRepository::class, null), _scope.get(null, BenefitTracking::class, null), _scope.get(null, IsBenefitsNewDesignSystemEnabledUseCase::class, null))
            9 -> return OfflineCouponViewModel(_scope.get(null, UserLocalStorage::class, null), _scope.get(null, BenefitRepository::class, null), _scope.get(null, BenefitNavigation::class, null), _scope.get(null, MarketplaceNavigation::class, null), _scope.get(null, Application::class, null), _scope.get(null, RemoteConfigUseCase::class, null), _scope.get(null, IsBenefitsNewDesignSystemEnabledUseCase::class, null), _scope.get(null, ShouldShowReviewModalUseCase::class, null))
            // IsNewDesignSystemEnabledUseCase is requested under that class, not under
            // IsNewDesignSystemEnabledUseCaseImpl, which id 0 builds; id 15 does the same.
            10 -> return ScanReceiptViewModel(_scope.get(null, BenefitRepository::class, null), _scope.get(null, BenefitNavigation::class, null), _scope.get(null, HomeFeatureNavigation::class, null), _scope.get(null, LoginNavigation::class, null), _scope.get(null, ReceiptApiErrorUtils::class, null), _scope.get(null, IsReceiptScanDisabledUseCase::class, null), _scope.get(null, IsNewDesignSystemEnabledUseCase::class, null), _scope.get(null, Application::class, null))
            11 -> return TypeinReceiptViewModel(_scope.get(null, BenefitRepository::class, null), _scope.get(null, BenefitNavigation::class, null), _scope.get(null, Application::class, null))
            // ShouldShowReviewModalUseCase is also requested by ids 9 and 25.
            12 -> return SentReceiptViewModel(_scope.get(null, BenefitRepository::class, null), _scope.get(null, BenefitNavigation::class, null), _scope.get(null, PromotionNavigation::class, null), _scope.get(null, ProfileIncrementManager::class, null), _scope.get(null, ProfileNavigation::class, null), _scope.get(null, ShouldShowReviewModalUseCase::class, null), _scope.get(null, IsSendInvoiceNewDesignSystemEnabledUseCase::class, null))
            13 -> return BenefitsPromotionViewModel(_scope.get(null, BenefitRepository::class, null), _scope.get(null, BenefitNavigation::class, null), _scope.get(null, ReceiptApiErrorUtils::class, null))
            // Id 14 requests Context by class, while ids 9, 10, 11, 16, 17 and 18 request
            // Application.
            14 -> return BenefitsPromotionSearchCEPViewModel(_scope.get(null, BenefitNavigation::class, null), _scope.get(null, Context::class, null))
            15 -> return OptionSendReceiptViewModel(_scope.get(null, VerifyIsCheckedTutorialSendReceiptUseCase::class, null), _scope.get(null, OptionSendReceiptFactory::class, null), _scope.get(null, BenefitNavigation::class, null), _scope.get(null, IsReceiptScanDisabledUseCase::class, null), _scope.get(null, IsNewDesignSystemEnabledUseCase::class, null))
            // Requesting BenefitTrackingViewModel from the scope means that building this view
            // model resolves another view model type, the one id 6 builds. This case has ten
            // lookups, as many as id 27.
            16 -> return BenefitListingViewModel(_scope.get(null, BenefitNavigation::class, null), _scope.get(null, PromotionNavigation::class, null), _scope.get(null, LoginNavigation::class, null), _scope.get(null, NotificationUtil::class, null), _scope.get(null, Application::class, null), _scope.get(null, IsNewBenefitCardVariationEnabledUseCase::class, null), _scope.get(null, MakeBenefitListRequestUseCase::class, null), _scope.get(null, FilterBenefitsRequestUseCase::class, null), _scope.get(null, IsBenefitsNewDesignSystemEnabledUseCase::class, null), _scope.get(null, BenefitTrackingViewModel::class, null))
            17 -> return UploadReceiptViewModel(_scope.get(null, BenefitRepository::class, null), _scope.get(null, BenefitNavigation::class, null), _scope.get(null, ImageUtils::class, null), _scope.get(null, Application::class, null))
            // Asks for the concrete GetPurchaseReceiptHistoryUseCaseImpl class, so the scope needs
            // a definition under that exact class.
            18 -> return BenefitNearExpirationViewModel(_scope.get(null, GetPurchaseReceiptHistoryUseCaseImpl::class, null), _scope.get(null, BenefitNavigation::class, null), _scope.get(null, Application::class, null))
            19 -> return CategoryDowngradeViewModel(_scope.get(null, BenefitNavigation::class, null), _scope.get(null, MarketplaceNavigation::class, null))
            20 -> return AllosUploadReceiptViewModel(_scope.get(null, BenefitRepository::class, null), _scope.get(null, BenefitNavigation::class, null))
            21 -> return AllosTypeInReceiptViewModel(_scope.get(null, BenefitRepository::class, null), _scope.get(null, BenefitNavigation::class, null))
            22 -> return RedeemedBenefitsViewModel(_scope.get(null, BenefitRepository::class, null), _scope.get(null, IsNewBenefitCardVariationEnabledUseCase::class, null), _scope.get(null, IsBenefitsNewDesignSystemEnabledUseCase::class, null))
            23 -> return BenefitsDetailsViewModel(_scope.get(null, BenefitRepository::class, null), _scope.get(null, BenefitNavigation::class, null), _scope.get(null, MarketplaceNavigation::class, null), _scope.get(null, LoginNavigation::class, null), _scope.get(null, ReceiptApiErrorUtils::class, null), _scope.get(null, IsBenefitsNewDesignSystemEnabledUseCase::class, null))
            // Id 24 takes no dependencies and makes no scope lookup.
            24 -> return AllosBenefitsDetailsScreenViewModel()
            // CampaignBenefitUseCase is requested under that class, not under
            // CampaignBenefitUseCaseImpl, which id 2 builds.
            25 -> return BenefitCampaignDetailsViewModel(_scope.get(null, MarketplaceNavigation::class, null), _scope.get(null, ParkingNavigation::class, null), _scope.get(null, BenefitNavigation::class, null), _scope.get(null, CampaignBenefitUseCase::class, null), _scope.get(null, ShouldShowReviewModalUseCase::class, null))
            26 -> return BenefitCampaignPurchasesViewModel(_scope.get(null, BenefitNavigation::class, null), _scope.get(null, CampaignRepository::class, null))
            // Ten lookups, including UserBenefitLevelRepository and BenefitsUseCase, the classes
            // ids 4 and 5 build, plus FeatureManager and two remote config use cases.
            27 -> return UpgradeIncentiveViewModel(_scope.get(null, BenefitsUseCase::class, null), _scope.get(null, BenefitRepository::class, null), _scope.get(null, BenefitNavigation::class, null), _scope.get(null, NewBenefitNavigation::class, null), _scope.get(null, MarketplaceNavigation::class, null), _scope.get(null, UserBenefitLevelRepository::class, null), _scope.get(null, RemoteConfigUseCase::class, null), _scope.get(null, FeatureManager::class, null), _scope.get(null, LinkAppFeatureNavigation::class, null), _scope.get(null, IsBenefitsNewDesignSystemEnabledUseCase::class, null))
            // Id 28 is the last explicit case. Id 29 and any unlisted id fall through to the
            // OfflineWalletViewModel in the else branch.
            28 -> return BenefitRulesComponentViewModel(_scope.get(null, BenefitRulesRepository::class, null), _scope.get(null, BenefitsUseCase::class, null))
            else -> return OfflineWalletViewModel(_scope.get(null, BenefitRepository::class, null), _scope.get(null, BenefitNavigation::class, null), _scope.get(null, ParkingNavigation::class, null), _scope.get(null, PromotionNavigation::class, null), _scope.get(null, IsNewBenefitCardVariationEnabledUseCase::class, null), _scope.get(null, IsBenefitsNewDesignSystemEnabledUseCase::class, null))
        }
    }
}

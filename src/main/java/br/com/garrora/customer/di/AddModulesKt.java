/*
 * Collects the Koin modules the customer app registers into one list, built once when AddModulesKt
 * is first initialized. Building the list obtains each module object through its holder's getter
 * or public static field, which initializes those holder classes. For NetworkModuleKt,
 * LauncherModuleKt and FileProviderModuleKt, that initialization runs their definition functions.
 * The order is fixed here: base, network and execution-type modules come first, then launcher,
 * linking and the feature, design-system and widget modules, ending with the stores module.
 */
package br.com.garrora.customer.di;

import br.com.garrora.appupdate.implementation.di.AppUpdateModuleKt;
import br.com.garrora.bifrost.implementation.di.BifrostModuleKt;
import br.com.garrora.contactus.implementation.di.ContactUsModuleKt;
import br.com.garrora.costumer.features.onboarding.di.OnboardingModuleKt;
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.core.di.BenefitsLevelModuleKt;
import br.com.garrora.customer.designsystem.components.benefits.section.core.di.HomeBenefitsSectionModuleKt;
import br.com.garrora.customer.designsystem.components.carouselbanner.carouselbanner.core.di.CarouselBannerModuleKt;
import br.com.garrora.customer.designsystem.components.marketplace.store.core.di.StoreCarouselModuleKt;
import br.com.garrora.customer.designsystem.components.marketplace.storefamous.core.di.StoreFamousModuleKt;
import br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.core.di.StoresByDepartmentModuleKt;
import br.com.garrora.customer.designsystem.core.general.di.BottomBarModuleKt;
import br.com.garrora.customer.feature.coupons.implementation.di.CouponsModuleKt;
import br.com.garrora.customer.feature.faq.implementation.di.FaqModuleKt;
import br.com.garrora.customer.features.benefits.di.BenefitsModuleKt;
import br.com.garrora.customer.features.benefits.promotion.result.di.BenefitPromotionResultModuleKt;
import br.com.garrora.customer.features.benefits.receipt.history.di.PurchaseReceiptHistoryModuleKt;
import br.com.garrora.customer.features.cinema.di.MoviesModuleKt;
import br.com.garrora.customer.features.home.components.parkingandwifi.core.di.ParkingAndWifiModuleKt;
import br.com.garrora.customer.features.home.di.HomeModuleKt;
import br.com.garrora.customer.features.home.di.ShoppingInfoModuleKt;
import br.com.garrora.customer.features.home.di.TermsOfUseModuleKt;
import br.com.garrora.customer.features.marketplace.di.MarketplaceModuleKt;
import br.com.garrora.customer.features.news.di.NewsModuleKt;
import br.com.garrora.customer.features.parking.di.ParkingModuleKt;
import br.com.garrora.customer.features.store.di.StoreModuleKt;
import br.com.garrora.customer.features.webview.WebViewModuleKt;
import br.com.garrora.customer.profile.implementation.di.ProfileModuleKt;
import br.com.garrora.customer.tracking.implementation.di.TrackingModuleKt;
import br.com.garrora.di.CommonModuleKt;
import br.com.garrora.events.implementation.di.EventsModuleKt;
import br.com.garrora.featuremanager.implementation.di.FeatureManagerModuleKt;
import br.com.garrora.insider.implementation.di.InsiderModuleKt;
import br.com.garrora.mapindoor.implementation.di.MapIndoorModuleKt;
import br.com.garrora.navigation.linking.LinkingModuleKt;
import br.com.garrora.navigation.utils.NavigationUtilsModuleKt;
import br.com.garrora.notification.implementation.di.NotificationModuleKt;
import br.com.garrora.occursatshoppingscreen.implementation.di.HappensModuleKt;
import br.com.garrora.permissions.implementation.di.PermissionsModuleKt;
import br.com.garrora.promotions.implementation.cep.di.PromotionCEPModuleKt;
import br.com.garrora.promotions.implementation.coupons.di.CouponsListModuleKt;
import br.com.garrora.promotions.implementation.di.PromotionModuleKt;
import br.com.garrora.promotions.implementation.faq.di.PromotionFaqModuleKt;
import br.com.garrora.remoteconfig.implementation.di.RemoteConfigModuleKt;
import br.com.garrora.restaurants.implementation.di.RestaurantsModuleKt;
import br.com.garrora.signup.implementation.di.SignUpModuleKt;
import br.com.garrora.store.implementation.di.AllosStoreModulesKt;

import co.callarel.customer.benefits.widget.implementation.di.AllosBenefitModuleKt;
import co.callarel.customer.signup.widget.implementation.di.AllosLogigDialogModuleKt;
import co.callarel.customer.widget.implementation.di.WidgetModuleKt;

import com.garrora.designsystem.components.benefits.benefitcarouseloffline.BenefitCarouselOfflineModuleKt;
import com.garrora.designsystem.components.benefits.benefitcarouselonline.BenefitCarouselOnlineModuleKt;
import com.garrora.designsystem.components.benefits.futurebenefits.FeatureBenefitsModuleKt;
import com.garrora.designsystem.components.benefits.nextbenefits.NextBenefitModuleKt;
import com.garrora.designsystem.components.benefits.nextbenefitsforinitialcategory.ui.NextBenefitsForInitialCategoryModuleKt;
import com.example.movieshome.core.di.MoviesHomeModuleKt;

import departments.di.DepartmentsModuleKt;

import dalsanex.core.di.DalsaNexModuleKt;

import melvalix.core.di.HighlightProductsModuleKt;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.koin.core.module.Module;

import calvenix.core.di.CalveNixModuleKt;

import solvilio.core.di.SolviLioModuleKt;

import drabevia.core.di.DrabeViaModuleKt;

/**
 * Declared abstract with the list as its only member, so it works purely as a holder for the
 * static field and cannot be instantiated directly.
 */
public abstract class AddModulesKt {
    /**
     * Entries mix two access styles: public static fields such as networkModule, homeModule and
     * termsOfUseModule, and getter calls for the rest. Two simple names clash with existing
     * imports, so the storelist StoreCarouselModuleKt and the benefits rules BenefitsModuleKt are
     * written with fully qualified names. Do the same when adding an entry whose holder class name
     * repeats one already imported. The imported BenefitsModuleKt alone contributes eight separate
     * modules, from getBenefitsModule through getRulesModule.
     */
    public static final List<Module> addModules = CollectionsKt.listOf(BaseModuleKt.getBaseModule(), NetworkModuleKt.networkModule, DependenciesModulesKt.getDefaultExecutionTypeModule(), LauncherModuleKt.launcherModule, LinkingModuleKt.getLinkingModule(), NewsModuleKt.getNewsModule(), HomeModuleKt.homeModule, TermsOfUseModuleKt.termsOfUseModule, ShoppingInfoModuleKt.shoppingInfoModule, BenefitsModuleKt.getBenefitsModule(), BenefitsModuleKt.getCategoryLevelUpModule(), BenefitsModuleKt.getNotificationModule(), BenefitsModuleKt.getUtilsModule(), BenefitsModuleKt.getCouponModule(), BenefitsModuleKt.getCampaignRepository(), BenefitsModuleKt.getReceiptErrorUtilsModule(), BenefitsModuleKt.getRulesModule(), MarketplaceModuleKt.getMarketPlaceModule(), ContactUsModuleKt.getContactUsModule(), WebViewModuleKt.getWebViewModule(), MoviesModuleKt.getMoviesModule(), ParkingModuleKt.getParkingModule(), ProfileModuleKt.getProfileModule(), FileProviderModuleKt.fileProviderModule, StoreModuleKt.getStoreModule(), RemoteConfigModuleKt.getRemoteConfigModule(), CommonModuleKt.getFacebookModule(), BenefitsLevelModuleKt.getBenefitsLevelModule(), ParkingAndWifiModuleKt.getParkingAndWifiModule(), StoreCarouselModuleKt.getStoreCarouselModule(), CarouselBannerModuleKt.getCarouselBannerModule(), HomeBenefitsSectionModuleKt.getHomeBenefitsSectionModule(), HighlightProductsModuleKt.getHighlightProductsModule(), HomeBenefitsSectionModuleKt.getHomeBenefitsSectionModule(), NavigationUtilsModuleKt.getNavigationUtilsModule(), SolviLioModuleKt.getSolviLioModule(), MoviesHomeModuleKt.getMoviesHomeModule(), CalveNixModuleKt.getCalveNixModule(), br.com.garrora.customer.designsystem.components.marketplace.storelist.core.di.StoreCarouselModuleKt.getStoreListCarouselModule(), StoreFamousModuleKt.getStoreFamousModule(), DepartmentsModuleKt.getDepartmentsModule(), HappensModuleKt.getHappensModule(), DalsaNexModuleKt.getDalsaNexModule(), DrabeViaModuleKt.getDrabeViaModule(), StoresByDepartmentModuleKt.getStoresByDepartmentModule(), NotificationModuleKt.getNotificationModule(), NextBenefitModuleKt.getNextBenefitModule(), NextBenefitsForInitialCategoryModuleKt.getNextBenefitsForInitialCategoryModule(), BenefitCarouselOfflineModuleKt.getBenefitCarouselOfflineModule(), BenefitCarouselOnlineModuleKt.getBenefitCarouselOnlineModule(), FeatureBenefitsModuleKt.getFeatureBenefitsModule(), PromotionModuleKt.getPromotionModule(), CouponsListModuleKt.getCouponsListModule(), BenefitPromotionResultModuleKt.getBenefitPromotionResultModule(), PromotionFaqModuleKt.getPromotionFaqModule(), PurchaseReceiptHistoryModuleKt.getPurchaseReceiptHistoryModule(), CommonModuleKt.getCommonModule(), TrackingModuleKt.getTrackingModule(), FeatureManagerModuleKt.getFeatureManagerModule(), TrackingModuleKt.getTrackingModule(), AppUpdateModuleKt.getAppUpdateUseCaseModule(), OnboardingModuleKt.getOnboardingModule(), BifrostModuleKt.getBifrostModule(), PromotionCEPModuleKt.getPromotionCEPModule(), PermissionsModuleKt.getPermissionsModule(), BottomBarModuleKt.getBottomBarModule(), SignUpModuleKt.getSignupModule(), FaqModuleKt.getFaqModule(), WidgetModuleKt.getWidgetModule(), InsiderModuleKt.getInsiderModule(), br.com.garrora.costumer.features.benefits.implementation.rules.di.BenefitsModuleKt.getBenefitsRulesModule(), CouponsModuleKt.getCouponsModule(), RestaurantsModuleKt.getRestaurantsModule(), MapIndoorModuleKt.getMapIndoorModule(), AllosBenefitModuleKt.getAllosBenefitModule(), EventsModuleKt.getEventsModule(), AllosLogigDialogModuleKt.getAllosLoginDialogModule(), AllosStoreModulesKt.getStoresModule());
}

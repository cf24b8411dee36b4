/*
 * Builds Intents for screens owned by the home feature and forwards other destinations to the
 * feature navigators passed into the constructor. The navigate method maps a HomeNavigationData
 * type string to exactly one call, and some branches are gated on an id being present or on a
 * feature flag. Most launchers use the stored context, but a few take their own context. Every
 * launcher built here adds FLAG_ACTIVITY_NEW_TASK when its context is not an activity. Movie
 * details gets its movie through Hawk storage instead of intent extras.
 */
package br.com.garrora.customer.features.home.navigation

import android.content.Context
import android.content.Intent

import br.com.garrora.customer.features.cinema.details.MovieDetailsActivity
import br.com.garrora.customer.features.cinema.listing.MoviesListingActivity
import br.com.garrora.customer.features.home.hub.HomeActivity
import br.com.garrora.customer.features.home.info.ShoppingInfoActivity
import br.com.garrora.customer.features.home.servicesmall.ServicesMallListActivity
import br.com.garrora.customer.features.parking.navigation.ParkingNavigation
import br.com.garrora.customer.model.cinema.Movie
import br.com.garrora.customer.model.home.HomeNavigationType
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.navigation.CinemaNavigation
import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.navigation.HomeNavigationData
import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.navigation.NewsNavigation
import br.com.garrora.navigation.StoreNavigation
import br.com.garrora.navigation.SystemNavigation
import br.com.garrora.navigation.WebViewNavigation
import br.com.garrora.occursatshoppingscreen.shared.navigation.HappensNavigation
import br.com.garrora.promotions.shared.navigation.PromotionNavigation

import com.orhanobut.hawk.Hawk
import br.com.garrora.customer.extensions.isActivity
import br.com.garrora.customer.utils.openBrowserActivity

/**
 * The context property is the default launch source; methods with their own context parameter
 * shadow it and launch from the caller's context instead.
 */
class HomeNavigationImpl(
    val context: Context,
    private val cinemaNavigation: CinemaNavigation,
    private val storeNavigation: StoreNavigation,
    private val marketplaceNavigation: MarketplaceNavigation,
    private val parkingNavigation: ParkingNavigation,
    private val newsFeature: NewsNavigation,
    private val webViewNavigation: WebViewNavigation,
    private val linkAppFeatureNavigation: LinkAppFeatureNavigation,
    private val benefitNavigation: BenefitNavigation,
    private val promotionNavigation: PromotionNavigation,
    private val happensNavigation: HappensNavigation,
    private val featureManager: FeatureManager
) : HomeFeatureNavigation {

    /**
     * This literal string is passed as the link argument in the LINK_APP branch of navigate.
     */
    private val personalShopperUrl = "personal_shopper_url"
    /**
     * Delegates with the stored context and forwards linkType unchanged; HomeLinkingImpl passes
     * its destination string, "newsDetail", here.
     */
    override fun openHappensDetailsActivity(newsId: Int, linkType: String) {
        happensNavigation.openHappensDetailsActivity(context, newsId, linkType)
    }

    /**
     * When isReplaceAction is true, CLEAR_TASK is added together with NEW_TASK, because CLEAR_TASK
     * only takes effect alongside NEW_TASK, so home becomes the only activity in a fresh task.
     */
    override fun openHomeActivity(isReplaceAction: Boolean) {
        val intent = Intent(context, HomeActivity::class.java)
        // Starting from a non-activity context requires a new task
        if (!context.isActivity()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        if (isReplaceAction) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
        context.startActivity(intent)
    }

    override fun openMovieActivity() {
        val intent = Intent(context, MoviesListingActivity::class.java)
        if (!context.isActivity()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Assigning flags replaces every flag set so far, so the intent ends with exactly
        // FLAG_ACTIVITY_NEW_TASK whatever the context type.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    override fun openMovieDetailsActivity(movie: Movie) {
        val intent = Intent(context, MovieDetailsActivity::class.java)
        if (!context.isActivity()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // The movie is written to Hawk under "selected_movie" before startActivity, rather than
        // being attached to the intent.
        Hawk.put("selected_movie", movie)
        context.startActivity(intent)
    }

    override fun openOthersMenuActivity() {
        // The target is named by a class-name string, not a class reference, so renaming that
        // activity is not caught at compile time and only surfaces when the intent is resolved.
        val intent = Intent().setClassName(context, "br.com.garrora.customer.features.home.othersmenu.OthersMenuActivity")
        if (!context.isActivity()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Platform fade animation resource ids travel as the ENTER_ANIM and EXIT_ANIM extras.
        intent.putExtra("ENTER_ANIM", android.R.anim.fade_in)
        intent.putExtra("EXIT_ANIM", android.R.anim.fade_out)
        // Only the flags are replaced here; the extras above are kept, and the flags end as
        // NEW_TASK alone.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }

    /**
     * The parameter shadows the stored context, so the NEW_TASK check depends on what the caller
     * passes.
     */
    override fun openShoppingInfoActivity(context: Context) {
        val intent = Intent(context, ShoppingInfoActivity::class.java)
        if (!context.isActivity()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Like openShoppingInfoActivity, this uses the caller's context; MenuLinkingImpl and the
     * SERVICES branch both reach it.
     */
    override fun openServicesMallActivity(context: Context) {
        val intent = Intent(context, ServicesMallListActivity::class.java)
        if (!context.isActivity()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    /**
     * Compares navigationType with each HomeNavigationType value. A type with no branch does
     * nothing, and so does a gated branch whose condition fails; no fallback screen is opened.
     */
    override fun navigate(data: HomeNavigationData) {
        when (data.navigationType) {
            HomeNavigationType.STORE.value -> {
                // An empty id skips the launch without any feedback.
                if (data.id.isNotEmpty()) {
                    marketplaceNavigation.openStoreDetailsActivity(data.id, null)
                }
            }
            HomeNavigationType.CATEGORY.value -> {
                storeNavigation.openDepartmentListActivity(context)
            }
            // CATEGORY and CATEGORY_LIST lead to the same department list, just as MOVIES and
            // EVENTS both open the movie listing with true.
            HomeNavigationType.CATEGORY_LIST.value -> {
                storeNavigation.openDepartmentListActivity(context)
            }
            HomeNavigationType.MOVIES.value -> {
                cinemaNavigation.openMoviesListingActivity(context, true)
            }
            HomeNavigationType.SERVICES.value -> {
                openServicesMallActivity(context)
            }
            HomeNavigationType.SCHEDULE.value -> {
                openShoppingInfoActivity(context)
            }
            // SystemNavigation is called directly rather than through an injected dependency,
            // unlike the other branches.
            HomeNavigationType.WIFI.value ->{
                SystemNavigation.openWifiSettings(context)
            }
            HomeNavigationType.MARKETPLACE.value -> {
                marketplaceNavigation.openEShoppingHomeActivity(context)
            }
            HomeNavigationType.PARKING.value -> {
                parkingNavigation.openParkingHomeActivity()
            }
            HomeNavigationType.NEWS.value -> {
                newsFeature.openHomeNewsActivity(context)
            }
            HomeNavigationType.WEBVIEW.value -> {
                webViewNavigation.openWebViewActivity(context, data.link, data.name)
            }
            // LINK_APP passes personalShopperUrl as the link, whereas PERSONAL_SHOPPER calls
            // openWhatsappByLink with only a context.
            HomeNavigationType.LINK_APP.value -> {
                linkAppFeatureNavigation.openWhatsappByLink(context, personalShopperUrl)
            }
            HomeNavigationType.PERSONAL_SHOPPER.value -> {
                linkAppFeatureNavigation.openWhatsappByLink(context)
            }
            HomeNavigationType.BENEFITS.value -> {
                benefitNavigation.openBenefitHomeActivity()
            }
            HomeNavigationType.LINK_PRODUCT.value -> {
                // A null productId and a blank id each become 0; for example, productId "12" with
                // id "" gives (context, 12, 0). A non-blank, non-numeric string makes toInt throw
                // NumberFormatException.
                marketplaceNavigation.openProductDetailsActivity(
                    context,
                    data.productId?.toInt() ?: 0,
                    if (data.id.isNotBlank()) data.id.toInt() else 0
                )
            }
            HomeNavigationType.EVENTS.value -> {
                cinemaNavigation.openMoviesListingActivity(context, true)
            }
            HomeNavigationType.LINK_CATEGORY.value -> {
                // A null categoryId opens nothing; otherwise it is converted with toInt, which
                // throws on non-numeric text.
                data.categoryId?.let { storeNavigation.openDepartmentDetailsActivity(it.toInt(), context, null) }
            }
            HomeNavigationType.LINK_STORE.value -> {
                // Unlike LINK_CATEGORY, storeId is passed on unconverted.
                data.storeId?.let { marketplaceNavigation.openStoreDetailsActivity(it, null) }
            }
            HomeNavigationType.RESTAURANTS.value -> {
                // A blank id skips the launch; otherwise it is converted to an Int for the stores
                // screen.
                if (data.id.isNotBlank()) {
                    marketplaceNavigation.openStoresActivity(data.id.toInt())
                }
            }
            HomeNavigationType.PROMOTIONS.value -> {
                // Both promotion branches check the "promotions" flag; when it is off the request
                // is ignored, and PROMOTIONS_SEND_INVOICE differs only by passing true.
                if(featureManager.isFeatureEnabled("promotions")) {
                    promotionNavigation.openPromotionHomeActivity(context)
                }
            }
            HomeNavigationType.PROMOTIONS_SEND_INVOICE.value-> {
                if(featureManager.isFeatureEnabled("promotions")) {
                    promotionNavigation.openPromotionHomeActivity(context, true)
                }
            }
            HomeNavigationType.EXTERNAL_URL.value -> {
                // The link is handed to openBrowserActivity as is, with no check for an empty
                // link.
                openBrowserActivity(context, data.link)
            }
            HomeNavigationType.STORE_LIST.value -> {
                // When isFeatureInBottomBar is true, this opens the stores home screen; otherwise
                // it opens the stores list with no id.
                if (featureManager.isFeatureInBottomBar()) {
                    marketplaceNavigation.openStoresHomeActivity()
                } else {
                    marketplaceNavigation.openStoresActivity()
                }
            }
        }
    }
}

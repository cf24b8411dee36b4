/*
 * Shows a list of news items loaded through a Koin-injected view model and sends taps on an item
 * to another screen. onCreate sets up the toolbar, then subscribes to four LiveData streams
 * (loading, error, success and navigation clicks), and calls loadNews only after that, so every
 * emission finds an observer. Loading shows the StateView, an error hands its status code to the
 * StateView, and success builds the list and hides the StateView. A tap on an item is passed to
 * the view model's onItemClick, and navigation events come back through navigationClickLiveData,
 * whose observer maps the item's navigation type to a destination.
 */
package br.com.garrora.customer.features.news

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.garrora.customer.model.home.HomeNavigationType
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.stateview.StateView
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.navigation.HomeNavigation
import br.com.garrora.navigation.StoreFeatureNavigation
import br.com.garrora.navigation.SystemNavigation
import br.com.garrora.navigation.utils.IntentUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeNewsActivity : BaseActivity() {

    /**
     * Koin's viewModel delegate creates this lazily on first access and scopes it to the activity,
     * so it is kept across configuration changes.
     */
    private val homeNewsViewModel: HomeNewsViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_home_news)

        // The same toolbar is looked up again below to handle its navigation icon, so both calls
        // must use the same id.
        setSupportActionBar(findViewById(R.id.newsToolbar))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
        }

        // The toolbar's up arrow runs the normal back handling instead of up-navigation to a
        // parent screen.
        findViewById<Toolbar>(R.id.newsToolbar).setNavigationOnClickListener {
            onBackPressed()
        }

        homeNewsViewModel.run {
            // The emitted value is ignored; any loading event only makes the StateView visible.
            loadingLiveData.observe(this@HomeNewsActivity) {
                findViewById<StateView>(R.id.newsStateView)
                    .visibility = View.VISIBLE
            }
            // The payload is cast to Int, so errorLiveData must carry an Int status code, and any
            // other type throws a ClassCastException here; null is passed as the second argument.
            errorLiveData.observe(this@HomeNewsActivity) { statusCodeType ->
                findViewById<StateView>(R.id.newsStateView)
                    .showStateByStatusCode(statusCodeType as Int, null)
            }
            // Each success builds a new layout manager and adapter, so a second emission replaces
            // the whole list instead of appending to it.
            successLiveData.observe(this@HomeNewsActivity) { itemContentList ->
                findViewById<RecyclerView>(R.id.newsRecyclerView).run {
                    layoutManager = LinearLayoutManager(this@HomeNewsActivity)
                    // Only the item is forwarded to the view model; the second argument of the
                    // callback is ignored.
                    adapter = HomeNewsAdapter(
                        items = itemContentList,
                        onKnowMoreClick = { item, _ ->
                            homeNewsViewModel.onItemClick(item)
                        }
                    )
                }
                // INVISIBLE hides the StateView but keeps its space in the layout, unlike GONE.
                findViewById<StateView>(R.id.newsStateView).visibility = View.INVISIBLE
            }

            // Opens the screen that matches the navigation type of the clicked news item
            navigationClickLiveData.observe(this@HomeNewsActivity) { homeNavigation ->

                val clickType = homeNavigation.navigationType
                // Has no subject: the navigation type is compared with each enum value in order,
                // the first match wins, and a type that matches no branch does nothing.
                when {
                    clickType == HomeNavigationType.STORE.value -> {
                        val entityValue = homeNavigation.id
                        // An empty id opens nothing; a non-empty id must be numeric, because toInt
                        // throws on text such as "abc", while "42" opens store 42.
                        if (entityValue.isNotEmpty()) {
                            StoreFeatureNavigation.openStoreDetailsActivity(
                                this@HomeNewsActivity,
                                entityValue.toInt()
                            )
                        }
                    }
                    clickType == HomeNavigationType.CATEGORY.value -> {
                        // Opening by class name string means a renamed or moved activity fails
                        // only at run time, not at compile time.
                        IntentUtils.openFeatureIntent(
                            context = this@HomeNewsActivity,
                            className = "br.com.garrora.customer.features.store.departmentlist.DepartmentListActivity",
                            block = {}
                        )
                    }
                    // Opens the same department list as CATEGORY, with no extras.
                    clickType == HomeNavigationType.CATEGORY_LIST.value -> {
                        IntentUtils.openFeatureIntent(
                            context = this@HomeNewsActivity,
                            className = "br.com.garrora.customer.features.store.departmentlist.DepartmentListActivity",
                            block = {}
                        )
                    }
                    clickType == HomeNavigationType.MOVIES.value -> {
                        HomeNavigation.cinemaNavigation
                            .openMoviesListingActivity(this@HomeNewsActivity)
                    }
                    clickType == HomeNavigationType.SERVICES.value -> {
                        IntentUtils.openFeatureIntent(
                            context = this@HomeNewsActivity,
                            className = "br.com.garrora.customer.features.home.servicesmall.ServicesMallListActivity"
                        )
                    }
                    clickType == HomeNavigationType.SCHEDULE.value -> {
                        IntentUtils.openFeatureIntent(
                            context = this@HomeNewsActivity,
                            className = "br.com.garrora.customer.features.home.info.ShoppingInfoActivity"
                        )
                    }
                    // Opens the device's system Wi-Fi settings rather than a screen of this app.
                    clickType == HomeNavigationType.WIFI.value -> {
                        SystemNavigation.openWifiSettings(this@HomeNewsActivity)
                    }
                    clickType == HomeNavigationType.MARKETPLACE.value -> {
                        IntentUtils.openFeatureIntent(
                            context = this@HomeNewsActivity,
                            className = "br.com.garrora.customer.features.marketplace.home.EShoppingHomeActivity",
                            block = {
                                it.putExtra("shouldLoadHomeFreshData", false)
                            }
                        )
                    }
                    clickType == HomeNavigationType.PARKING.value -> {
                        IntentUtils.openFeatureIntent(
                            context = this@HomeNewsActivity,
                            className = "br.com.garrora.customer.features.parking.home.ParkingHomeActivity",
                            block = {}
                        )
                    }
                    // Starts another instance of this same activity on top of the current one.
                    clickType == HomeNavigationType.NEWS.value -> {
                        IntentUtils.openFeatureIntent(
                            context = this@HomeNewsActivity,
                            className = "br.com.garrora.customer.features.news.HomeNewsActivity"
                        )
                    }
                    clickType == HomeNavigationType.WEBVIEW.value -> {
                        // Passes the item's link and name to the web view screen.
                        StoreFeatureNavigation.openWebViewActivity(
                            this@HomeNewsActivity,
                            homeNavigation.link,
                            homeNavigation.name
                        )
                    }
                    // Two types share this branch, and the item's link is not passed to the call.
                    clickType == HomeNavigationType.LINK_APP.value
                            || clickType == HomeNavigationType.PERSONAL_SHOPPER.value
                        -> {
                        HomeNavigation.linkAppFeatureNavigation.openWhatsappByLink(this@HomeNewsActivity)
                    }
                    clickType == HomeNavigationType.BENEFITS.value -> {
                        // Unlike the other branches, this call receives no context.
                        HomeNavigation.benefitNavigation.openBenefitHomeActivity()
                    }
                    // Opens the same movie listing as MOVIES.
                    clickType == HomeNavigationType.EVENTS.value -> {
                        HomeNavigation.cinemaNavigation
                            .openMoviesListingActivity(this@HomeNewsActivity)
                    }
                    clickType == HomeNavigationType.PROMOTIONS.value -> {
                        // Does nothing when the "promotions" feature is off.
                        if (HomeNavigation.featureManager.isFeatureEnabled("promotions")) {
                            val systemNavigationSettings = HomeNavigation.promotionNavigation
                            systemNavigationSettings.openPromotionHomeActivity(this@HomeNewsActivity)
                        }
                    }
                    clickType == HomeNavigationType.PROMOTIONS_SEND_INVOICE.value -> {
                        if (HomeNavigation.featureManager.isFeatureEnabled("promotions")) {
                            val systemNavigationSettings = HomeNavigation.promotionNavigation
                            // Checks the same flag as PROMOTIONS but opens the screen with
                            // openFromNotification set to true.
                            systemNavigationSettings.openPromotionHomeActivity(this@HomeNewsActivity, openFromNotification = true)
                        }
                    }
                    clickType == HomeNavigationType.STORE_LIST.value -> {
                        // Which stores screen opens depends on whether the feature manager reports
                        // the feature as placed in the bottom bar.
                        if (HomeNavigation.featureManager.isFeatureInBottomBar()){
                            HomeNavigation.marketplaceNavigation.openStoresHomeActivity()
                        } else {
                            HomeNavigation.marketplaceNavigation.openStoresActivity()
                        }
                    }
                }
            }
        }

        // Runs after all observers are registered, so the first loading, error or success event is
        // not missed.
        homeNewsViewModel.loadNews()
    }
}

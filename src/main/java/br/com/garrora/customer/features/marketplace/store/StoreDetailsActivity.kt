/*
 * Shows a store's details as a Compose screen and keeps its selected tab across activity
 * recreation by saving the index in onSaveInstanceState and reading it back in onCreate. When the
 * screen opens a restaurant link, the activity launches a web view and sends a tracking event
 * naming the store and the service. onCreate opens a Koin scope named "benefits" and onDestroy
 * closes it. onStart gives the injected result helper new login and register launchers. onResume
 * recreates the activity when the view model reports it needs a reload.
 */
package br.com.garrora.customer.features.marketplace.store

import android.os.Bundle
import android.view.View
import androidx.activity.compose.setContent
import androidx.core.content.ContextCompat
import br.com.garrora.customer.features.marketplace.store.viewmodel.StoreDetailsViewModel
import br.com.garrora.customer.features.marketplace.tagging.MarketplaceTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.tracking.shared.model.Event
import br.com.garrora.customer.ui.BaseActivity
import br.com.garrora.navigation.HomeNavigation
import br.com.garrora.navigation.WebViewNavigation
import br.com.garrora.navigation.utils.LoginResultContract
import co.callarel.customer.signup.widget.implementation.navigation.ResultActivityHelperImpl
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper
import com.google.android.material.snackbar.Snackbar
import br.com.garrora.navigation.StoreFeatureNavigation
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.StringQualifier

class StoreDetailsActivity : BaseActivity() {

    val viewModel: StoreDetailsViewModel by viewModel()

    val resultActivityHelper: ResultActivityHelper by inject()

    private val webViewNavigation: WebViewNavigation by inject()
    private val trackingViewModel: MarketplaceTrackingViewModel by viewModel()

    /**
     * Holds the "screen" intent extra; when it is non-empty, going back also opens the home
     * activity.
     */
    private var screen: String? = null

    /**
     * Value of the "LUC_NAME" intent extra, empty when it is missing.
     */
    private val lucName: String by lazy {
        intent.getStringExtra("LUC_NAME").orEmpty()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // On recreation the saved tab index is restored, and on a fresh launch the first tab (0)
        // is chosen. This runs before setContent, so the first composition already sees the right
        // tab.
        savedInstanceState?.let { bundle ->
            val selectedTab = bundle.getInt("SELECTED_TAB_INDEX")
            viewModel.selectedTab.value = selectedTab
        } ?: run {
            viewModel.selectedTab.value = 0
        }

        setContent {
            StoreDetailsScreen(
                activity = this,
                storeDetailsViewModel = viewModel,
                lucName = lucName,
                activityHelper = resultActivityHelper,
                openLink = { storeName: String, url: String, serviceType: RestaurantServiceRedirectType ->
                    StoreFeatureNavigation.openWebViewActivity(
                        context = this,
                        url = url,
                        title = storeName,
                        text = this.getString(R.string.redirecting_to_restaurant))

                    val serviceName: String = when (serviceType) {
                        // Each redirect type maps to the service name sent in the tracking event,
                        // for example WAIT_LIST is sent as "fila_online".
                        RestaurantServiceRedirectType.RESERVATION -> "reservar_mesa"
                        RestaurantServiceRedirectType.WAIT_LIST -> "fila_online"
                        RestaurantServiceRedirectType.DIGITAL_MENU -> "cardapio"
                    }

                    val event = Event("redirecionamento_restaurante")
                    event.parameters.add(Pair("nome_loja", storeName))
                    event.parameters.add(Pair("servico_restaurante", serviceName))
                    trackingViewModel.tracking.tracking.sendEvent(event)
                },
                onBackPressed = { onBackPressedDispatcher.onBackPressed() }
            )
        }

        screen = intent?.getStringExtra("screen")
        // The "benefits" scope lives as long as this activity and is closed in onDestroy.
        getKoin().getOrCreateScope("benefits", StringQualifier("benefits"))
    }

    override fun onDestroy() {
        getKoin().getScopeOrNull("benefits")?.close()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // recreate() goes through onSaveInstanceState and onCreate again, so the current tab
        // survives the reload.
        if (viewModel.reloadScreen()) {
            recreate()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {

        // A null tab value is saved as 0, so restoring always gets a valid index.
        val tabIndex = viewModel.selectedTab.value ?: 0
        outState.putInt("SELECTED_TAB_INDEX", tabIndex)

        viewModel.refreshCount = 100

        super.onSaveInstanceState(outState)
    }

    /**
     * Both casts require the injected helper to be ResultActivityHelperImpl. Otherwise they throw
     * ClassCastException. New launchers are registered on every start, with contract argument 0
     * for login and 1 for register.
     */
    override fun onStart() {
        super.onStart()
        (resultActivityHelper as ResultActivityHelperImpl).resultLauncherLogin =
            registerForActivityResult(LoginResultContract(0)) {}
        (resultActivityHelper as ResultActivityHelperImpl).resultLauncherRegister =
            registerForActivityResult(LoginResultContract(1)) {}
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // Runs after the default back handling, so home opens only when the "screen" extra was
        // given.
        if (!screen.isNullOrEmpty()) {
            HomeNavigation.openHomeActivity(this, false)
        }
    }

    /**
     * Shows a short snackbar confirming that the notification was sent.
     */
    fun showSentNotification(view: View) {
        // The snackbar is attached to the root of the given view's hierarchy, not to the view
        // itself.
        val rootView = view.rootView.rootView
        val message = view.context.getString(R.string.benefits_notification_snackbar)
        val snackbar = Snackbar.make(
            rootView,
            message,
            Snackbar.LENGTH_SHORT
        )
        // Sets a green background and white action text before the snackbar is shown.
        snackbar.view.setBackgroundColor(
            ContextCompat.getColor(
                view.context,
                R.color.stepGreen
            )
        )
        snackbar.setActionTextColor(
            ContextCompat.getColor(
                view.context,
                android.R.color.white
            )
        )
        snackbar.show()
    }
}

/*
 * Hosts the home screen: creation asks for the post-notifications permission, shows a Compose
 * navigation host with one home-components route, and starts the home view model loads. On each
 * start it registers launchers for the login and register contracts and hands them to the shared
 * result helper, so those flows report back to this activity. Every code they return either opens
 * a marketplace, benefit or parking destination or recreates the activity. The home data is then
 * loaded again.
 */
package br.com.garrora.customer.features.home.hub

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import br.com.garrora.customer.features.home.hometeste.HomeViewModel
import br.com.garrora.customer.features.home.tracking.HomeTrackingViewModel
import br.com.garrora.customer.ui.BaseComponentActivity
import br.com.garrora.permissions.shared.utils.PermissionsManager

import co.callarel.customer.signup.widget.shared.naviagation.LoginResultContract
import co.callarel.customer.signup.widget.shared.naviagation.RegisterResultContract
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper
import co.callarel.customer.signup.widget.implementation.navigation.ResultActivityHelperImpl

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeActivity: BaseComponentActivity() {
    private val resultActivityHelper by inject<ResultActivityHelper>()
    private val loginResultContract by inject<LoginResultContract>()
    private val registerResultContract by inject<RegisterResultContract>()
    private val permissionsManager by inject<PermissionsManager>()
    private val trackingViewModel by viewModel<HomeTrackingViewModel>()
    internal val viewModel by viewModel<HomeViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        permissionsManager.requestPostNotificationsPermission(this)

        setContent {
            NavHost(
                navController = rememberNavController(),
                startDestination = HOME_COMPONENTS_ROUTE,
                enterTransition = {
                    slideInVertically(initialOffsetY = { 300 }, animationSpec = tween(600)) + fadeIn(animationSpec = tween(200))
                },
                exitTransition = { fadeOut(animationSpec = tween(200)) },
            ){
                composable(HOME_COMPONENTS_ROUTE){
                    HomeComponentsComposable()
                }
            }
        }

        setUpViewModels()
    }

    override fun onResume() {
        super.onResume()
        // Sends the root path as a screen view on every resume, including returns from launched
        // flows.
        trackingViewModel.setScreenView("/")
    }

    /**
     * Runs on every start, so the helper's launchers are replaced each time with ones bound to
     * this instance; both pass their result to onActivityResult as a nullable Int.
     */
    override fun onStart() {
        super.onStart()

        (resultActivityHelper as ResultActivityHelperImpl).resultLauncherLogin = registerForActivityResult(loginResultContract){ onActivityResult(it as Int?) }
        (resultActivityHelper as ResultActivityHelperImpl).resultLauncherRegister = registerForActivityResult(registerResultContract){ onActivityResult(it as Int?) }
    }

    fun setUpViewModels(){
        viewModel.loadTypeNavBar()
        viewModel.loadHomeComponent()
    }

    // Handles the result codes returned by the login and register flows, then reloads the home data
    private fun onActivityResult(value: Int?){
        // A null or unlisted code recreates the activity; codes 9, 8, 10 and 5 open a destination
        // instead.
        when(value){
            9 -> viewModel.marketplaceNavigation.openFavoriteProductsListActivity(this)
            8 -> viewModel.marketplaceNavigation.openCartActivity(this)
            10 -> viewModel.benefitNavigation.openScanReceiptActivity()
            5 -> viewModel.parkingNavigation.openParkingHomeActivity()
            else -> this.recreate()
        }
        // Reloads after every branch, even right after recreate() has been requested.
        setUpViewModels()
    }
}

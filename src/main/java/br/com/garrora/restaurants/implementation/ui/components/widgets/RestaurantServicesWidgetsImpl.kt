/*
 * Renders two variants of a restaurant-services section on the home screen. Each variant loads
 * feature data through RestaurantServicesSectionViewModel once, when it first enters composition,
 * and then shows a loading placeholder, nothing, or the feature content depending on the load
 * status. Navigation and dialog helpers come from Koin's global context. A tap on a feature opens
 * the restaurants screen when the user is logged in. Otherwise it shows a login dialog, and in the
 * second variant a successful login or sign-up result reopens the restaurants screen with the id
 * that was tapped.
 */
package br.com.garrora.restaurants.implementation.ui.components.widgets

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import co.callarel.apolo.core.components.viewstate.Status
import co.callarel.apolo.core.components.alertdialog.MallLoginDialog
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.restaurants.implementation.tracking.RestaurantsTrackingAction
import br.com.garrora.restaurants.implementation.tracking.RestaurantsTrackingViewModel
import br.com.garrora.restaurants.implementation.ui.components.widgets.homesection.RestaurantServicesSectionViewModel
import br.com.garrora.restaurants.implementation.ui.components.widgets.homesection.RestaurantServicesSectionContent
import br.com.garrora.restaurants.implementation.ui.components.widgets.homesection.RestaurantServicesSectionLoadingContent
import br.com.garrora.restaurants.implementation.ui.components.widgets.alloshomesection.AllosRestaurantServiceContent
import br.com.garrora.restaurants.implementation.ui.components.widgets.alloshomesection.AllosRestaurantServicesLoadingContent
import br.com.garrora.restaurants.implementation.domain.RestaurantServicesDomain
import br.com.garrora.restaurants.shared.navigation.RestaurantsNavigation
import br.com.garrora.restaurants.shared.widget.RestaurantServicesWidgets
import br.com.garrora.signup.implementation.signup.navigation.SignUpNavigationImpl
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.signup.shared.signup.navigation.SignUpNavigation
import co.callarel.customer.signup.widget.shared.ui.AllosLoginDialog
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.GlobalContext

/**
 * Holds no state of its own. All UI state lives in remember blocks, so each composable call site
 * keeps its own dialog flag and pending id.
 */
internal class RestaurantServicesWidgetsImpl : RestaurantServicesWidgets {

    @Composable
    override fun AllosRestaurantServicesSection() {
        var restaurantIdForUnlogged by remember { mutableStateOf<String?>(null) }
        val model = koinViewModel<RestaurantServicesSectionViewModel>()
        // Wrapping the Koin lookup in remember resolves the dependency once per composition
        // instance instead of on every recomposition.
        val marketplaceNavigation = remember { GlobalContext.get().get<MarketplaceNavigation>() }
        val restaurantsNavigation = remember { GlobalContext.get().get<RestaurantsNavigation>() }
        val openDialog = remember { mutableStateOf(false) }
        val allosLoginDialog = remember { GlobalContext.get().get<AllosLoginDialog>() }
        // The dialog object is invoked with the shared openDialog state, so setting
        // openDialog.value to true in the shortcut handler below is what makes it appear.
        allosLoginDialog(isVisible = openDialog)
        //Loading Restaurant Features
        LaunchedEffect(Unit) {
            // LaunchedEffect keyed on Unit runs the load only when the section enters composition,
            // not on recomposition. The load updates stateUiLocal, which recomposes the when block
            // below.
            model.loadRestaurantFeatures()
        }
        // INITIAL and LOADING share the same skeleton, and ERROR renders nothing, so a failed load
        // removes the section instead of showing a message.
        when (model.stateUiLocal.value.restaurantFeatures.status) {
            Status.INITIAL -> AllosRestaurantServicesLoadingContent()
            Status.LOADING -> AllosRestaurantServicesLoadingContent()
            Status.ERROR -> {}
            Status.SUCCESS -> {
                // The data is cast as nullable. A null response falls back to an empty list, which
                // the isNotEmpty check turns into no content. In that branch the response is
                // therefore never null.
                val response = model.stateUiLocal.value.restaurantFeatures.data as RestaurantServicesDomain?
                val restaurantFeatures = response?.features ?: emptyList()
                if (restaurantFeatures.isNotEmpty()) {
                    AllosRestaurantServiceContent(services = restaurantFeatures,
                        onShortcutClick = {
                            if (model.isUserLogged()) {
                                // Logged-in users go straight to the restaurants screen, filtered
                                // by the filterType of the tapped shortcut.
                                restaurantsNavigation.openRestaurantsActivity(it.filterType)
                            } else {
                                openDialog.value = true
                                restaurantIdForUnlogged = it.filterType
                            }
                        },
                        onClickSeeMore = {
                            marketplaceNavigation.openStoresActivity(response?.departmentFilterId)
                        })
                }

            }
        }
    }

    @Composable
    override fun RestaurantServicesSection() {
        // openDialog and restaurantIdForUnlogged work as a pair. A tap by a logged-out user sets
        // both, and the activity result callback later reads the id.
        val openDialog = remember { mutableStateOf(false) }
        var restaurantIdForUnlogged by remember { mutableStateOf<String?>(null) }
        val model = koinViewModel<RestaurantServicesSectionViewModel>()
        val restaurantsTrackingModel = koinViewModel<RestaurantsTrackingViewModel>()
        val marketplaceNavigation = remember { GlobalContext.get().get<MarketplaceNavigation>() }
        val restaurantsNavigation = remember { GlobalContext.get().get<RestaurantsNavigation>() }
        val fromLoginNavigation = remember { GlobalContext.get().get<LoginNavigation>() }
        val fromSignUpNavigation = remember { GlobalContext.get().get<SignUpNavigation>() }
        // The launcher starts the login or sign-up activity and acts only on RESULT_OK. A
        // cancelled flow leaves the user on this section, and a null pending id opens nothing.
        val launchLoginSignUpForResult =
            rememberLauncherForActivityResult(contract = ActivityResultContracts.StartActivityForResult(),
                onResult = {
                    if (it.resultCode == Activity.RESULT_OK) {
                        restaurantIdForUnlogged?.let { id -> restaurantsNavigation.openRestaurantsActivity(id) }
                    }
                })
        // The context is read during composition because LocalContext cannot be read inside the
        // non-composable button lambdas that build the intents.
        val context = LocalContext.current
        //Loading Restaurant Features
        LaunchedEffect(Unit) {
            model.loadRestaurantFeatures()
        }
        // Each dialog button sends its tracking event before launching its activity. Login and
        // sign-up are told apart by popUpName and clickType, banner button versus banner text.
        MallLoginDialog(openDialog = openDialog,
            text = stringResource(R.string.restaurants_signup_message),
            loginButtonAction = {
                restaurantsTrackingModel(
                    action = RestaurantsTrackingAction.TrackPopUpActionClickEvent(
                        popUpName = ACTION_CONTINUE_LOGIN,
                        clickType = PopUpActionClickEventType.CLICK_BANNER_BUTTON
                    )
                )
                launchLoginSignUpForResult.launch(fromLoginNavigation.getLoginActivity(context))
            },
            registerButtonAction = {
                restaurantsTrackingModel(
                    action = RestaurantsTrackingAction.TrackPopUpActionClickEvent(
                        popUpName = ACTION_CONTINUE_SIGNUP,
                        clickType = PopUpActionClickEventType.CLICK_BANNER_TEXT
                    )
                )
                launchLoginSignUpForResult.launch((fromSignUpNavigation as SignUpNavigationImpl).getSignUpActivity(context))
            })
        // The status mapping matches the other variant: skeleton while INITIAL or LOADING, and
        // nothing on ERROR.
        when (model.stateUiLocal.value.restaurantFeatures.status) {
            Status.INITIAL -> RestaurantServicesSectionLoadingContent()
            Status.LOADING -> RestaurantServicesSectionLoadingContent()
            Status.ERROR -> {}
            Status.SUCCESS -> {
                // The same nullable cast and empty-list fallback apply, so content renders only
                // when at least one feature exists.
                val response = model.stateUiLocal.value.restaurantFeatures.data as RestaurantServicesDomain?
                val restaurantFeatures = response?.features ?: emptyList()
                if (restaurantFeatures.isNotEmpty()) {
                    // trackEvent forwards each impression payload from the content to the tracking
                    // view model as a menu-restaurants impression event.
                    RestaurantServicesSectionContent(
                        onRestaurantOpenClick = {
                            if (model.isUserLogged()) {
                                // The click value itself is the id passed to the restaurants
                                // screen. The same value is stored for reuse after a successful
                                // login.
                                restaurantsNavigation.openRestaurantsActivity(it)
                            } else {
                                openDialog.value = true
                                restaurantIdForUnlogged = it
                            }
                        },
                        onStoresOpenClick = {
                            marketplaceNavigation.openStoresActivity(response?.departmentFilterId)
                        },
                        restaurantFeatures = restaurantFeatures,
                        trackEvent = {
                            restaurantsTrackingModel(
                                RestaurantsTrackingAction.TrackMenuRestaurantsImpressionEvent(it)
                            )
                        })
                }

            }
        }
    }

}

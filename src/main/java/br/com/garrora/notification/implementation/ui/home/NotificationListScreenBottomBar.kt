/*
 * Chooses and draws the bottom navigation bar for the notification list screen. Nothing is drawn
 * until the feature manager holds local navigation data. After that, classId picks between the
 * "home" and "menu" destinations, and the observed TypeNavBar state picks the secondary bar or the
 * standard one. Reading state.value inside composition makes the bar recompose when that state
 * changes. In the standard menu case, a remote-config use case resolved from Koin decides between
 * the Allos bar and BottomBarNavigation.
 */
package br.com.garrora.notification.implementation.ui.home

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import br.com.garrora.customer.designsystem.core.general.BottomBarNavigation
import br.com.garrora.customer.designsystem.core.general.BottomBarNavigationSecondary
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.remoteconfig.implementation.domain.IsNavBarNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.IsNavBarNewDesignSystemEnabledUseCase
import br.com.garrora.remoteconfig.shared.model.TypeNavBar

import org.koin.core.context.GlobalContext

import ui.allosbottombar.AllosBottomBarNavigation

/**
 * classId picks the layout: only CLASS_HOME_ID gives the home layout, and any other value gives
 * the menu layout.
 */
internal class NotificationListScreenBottomBar(
    private val featureManager: FeatureManager,
    private val activity: ComponentActivity,
    private val state: State<TypeNavBar>,
    private val classId: Int,
) {

    /**
     * Mostra a barra inferior
     */
    @Composable
    operator fun invoke() {
        // Copying the property into a local val lets the else branch use it as non-null without
        // reading it again.
        when (val featureManagerLocal = featureManager.featureManagerLocal) {
            // While featureManagerLocal is null, nothing is composed, so the screen shows no
            // bottom bar at all.
            null -> {}
            else ->
                when (classId) {
                    // Example: classId 0 marks "home" as the current item, while classId 3 falls
                    // to the else branch and marks "menu" with origin FROM_OTHERS_MENU.
                    CLASS_HOME_ID ->
                        when (state.value) {
                            // For home, the secondary bar gets an empty back action, and the
                            // standard bar below gets an empty origin and empty callbacks.
                            TypeNavBar.BOTTOM_NAVIGATION_SECONDARY ->
                                BottomBarNavigationSecondary(
                                    context = activity,
                                    bottomBarNavigation =
                                    featureManagerLocal.navigation
                                        .bottomBar,
                                    currentDestination = "home",
                                    mainButtonAction =
                                    featureManagerLocal.navigation
                                        .mainButtonAction,
                                    navigateBackAction = {},
                                )

                            else ->
                                BottomBarNavigation(
                                    activity = activity,
                                    features =
                                    featureManagerLocal.navigation
                                        .bottomBar,
                                    selectedItem = "home",
                                    mainButtonAction =
                                    featureManagerLocal.navigation
                                        .mainButtonAction,
                                    origin = "",
                                    nfButtonPosition = {},
                                    othersMenuTAGEvent = {},
                                    onMainButtonClick = {},
                                )
                        }

                    else ->
                        when (state.value) {
                            // The menu variant passes FROM_OTHERS_MENU through the secondary bar's
                            // from parameter and gives no back action.
                            TypeNavBar.BOTTOM_NAVIGATION_SECONDARY -> {
                                BottomBarNavigationSecondary(
                                    context = activity,
                                    bottomBarNavigation =
                                    featureManagerLocal.navigation
                                        .bottomBar,
                                    currentDestination = "menu",
                                    mainButtonAction =
                                    featureManagerLocal.navigation
                                        .mainButtonAction,
                                    from = "FROM_OTHERS_MENU",
                                )
                            }

                            else -> {
                                // Dependencies come from Koin's root scope and are kept across recompositions
                                val useCaseScope = GlobalContext.get()
                                // Because the keys are constant nulls, remember never recomputes,
                                // so each Koin lookup runs only when this branch enters
                                // composition.
                                val isNavBarNewDesignSystemEnabledUseCase = remember(null, null) {
                                    useCaseScope.get<IsNavBarNewDesignSystemEnabledUseCase>()
                                }
                                val navigationScope = GlobalContext.get()
                                val allosBottomBarNavigation = remember(null, null) {
                                    navigationScope.get<AllosBottomBarNavigation>()
                                }
                                // The cast needs Koin to bind the use case to
                                // IsNavBarNewDesignSystemEnabledUseCaseImpl, or it throws
                                // ClassCastException. The flag itself is not remembered and is
                                // evaluated again on every recomposition; true selects the Allos
                                // bar.
                                if ((isNavBarNewDesignSystemEnabledUseCase as IsNavBarNewDesignSystemEnabledUseCaseImpl)()) {
                                    allosBottomBarNavigation(
                                        featureManagerLocal.navigation
                                            .bottomBar,
                                        "menu",
                                        featureManagerLocal.navigation
                                            .mainButtonAction,
                                        "FROM_OTHERS_MENU",
                                    )
                                } else {
                                    // When the flag is false, this draws the same standard bar as
                                    // home, but it selects "menu" with the FROM_OTHERS_MENU
                                    // origin.
                                    BottomBarNavigation(
                                        activity = activity,
                                        features =
                                        featureManagerLocal.navigation
                                            .bottomBar,
                                        selectedItem = "menu",
                                        mainButtonAction =
                                        featureManagerLocal.navigation
                                            .mainButtonAction,
                                        origin = "FROM_OTHERS_MENU",
                                        nfButtonPosition = {},
                                        othersMenuTAGEvent = {},
                                        onMainButtonClick = {},
                                    )
                                }
                            }
                        }
                }
        }
    }

    /**
     * CLASS_HOME_ID is the only classId treated as home; every other id gets the menu variant.
     */
    private companion object {
        const val CLASS_HOME_ID = 0
    }
}

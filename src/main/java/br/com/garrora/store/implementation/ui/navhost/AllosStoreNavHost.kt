/*
 * Casts the navigator to its default implementation, which supplies both the stream of navigation
 * actions and the start route. The actions are collected in a coroutine tied to the controller,
 * and one remembered catalog lambda serves two routes.
 */
package br.com.garrora.store.implementation.ui.navhost

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import br.com.garrora.navigation.BenefitNavigation
import br.com.garrora.promotions.shared.navigation.PromotionNavigation
import br.com.garrora.store.implementation.navigation.AllosStoreDefaultNavigator
import br.com.garrora.store.implementation.navigation.AllosStoreDestination
import br.com.garrora.store.implementation.navigation.AllosStoreNavigationAction
import br.com.garrora.store.implementation.navigation.AllosStoreNavigator
import br.com.garrora.store.implementation.ui.screens.details.AllosStoreDetailsScreen
import br.com.garrora.store.implementation.ui.screens.filters.AllosFilterScreen
import com.google.gson.Gson

/**
 * The store graph: the catalog (optionally with the filters chosen on the filter screen), the
 * filter screen and a store's details. The navigator's actions drive the controller.
 */
@Composable
fun AllosStoreNavHost(
    navigator: AllosStoreNavigator,
    navController: NavHostController,
    benefitNavigator: BenefitNavigation,
    promotionNavigator: PromotionNavigation,
    showBottomBar: Boolean,
    finishActivity: () -> Unit,
) {
    // If the navigator is any other implementation, this cast throws ClassCastException before
    // anything is drawn.
    val defaultNavigator = navigator as AllosStoreDefaultNavigator
    val gson = remember { Gson() }
    // Rebuilt only when the navigator or showBottomBar changes, so both catalog routes reuse one
    // lambda and one Gson instance.
    val catalog = remember(navigator, showBottomBar) { AllosStoreNavHostLambda2(navigator, showBottomBar, gson) }

    // Collection restarts when a different controller is passed and is cancelled when this
    // composable leaves composition.
    LaunchedEffect(navController) {
        val onAction = AllosStoreNavHostLambda1(navController, finishActivity)
        defaultNavigator.navigationActions.collect { onAction(it) }
    }

    NavHost(
        navController = navController,
        startDestination = defaultNavigator.startDestination.route,
    ) {
        composable(AllosStoreDestination.Filter.CATALOG.route) { catalog(it) }
        composable(AllosStoreDestination.Filter.CATALOG.route + "/{filter}") { catalog(it) }
        composable(AllosStoreDestination.Filter.INSTANCE.route) { AllosFilterScreen(navigator) }
        // A missing lucName argument becomes an empty string. Back pops the stack when it can; a
        // false result from popBackStack means nothing was left, so the activity is finished.
        composable(AllosStoreDestination.Filter.DETAILS.route + "/{lucName}") { entry ->
            AllosStoreDetailsScreen(
                lucName = entry.arguments?.getString("lucName").orEmpty(),
                onOpenBenefitsClick = AllosStoreNavHostLambda4(benefitNavigator),
                onBackClick = {
                    if (!navController.popBackStack()) finishActivity()
                }
            )
        }
    }
}

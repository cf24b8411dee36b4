/*
 * Builds a one-route navigation graph for restaurants and defines an action object that serves as
 * the home screen's back handler. The composable creates the NavController and registers the home
 * route as the start destination. It wires the screen's callbacks: back runs the action with
 * classId 0, and a restaurant click resolves a URL and passes it with the current context to
 * openBrowserActivity.
 */
package br.com.garrora.restaurants.implementation.ui.screens

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import br.com.garrora.customer.utils.openBrowserActivity
import br.com.garrora.restaurants.implementation.ui.screens.home.CalveNixScreen

// classId picks the action: 0 and 1 close the activity, 2 reads the access key, any other reads the origin.
private class RestaurantsNavHostAction(
    private val context: Activity?,
    private val classId: Int
) : () -> Any? {

    /**
     * Each inner when repeats the outer test on the same classId, so every branch has one
     * reachable result. Ids 0 and 1 finish the activity and return Unit; 2 returns the ACCESS_KEY
     * extra; any other id returns the ORIGIN extra, which may be null.
     */
    override fun invoke(): Any? {
        when (classId) {
            0 -> {
                when (classId) {
                    0 -> context?.finish()
                    else -> context?.finish()
                }
                return Unit
            }
            1 -> {
                when (classId) {
                    0 -> context?.finish()
                    else -> context?.finish()
                }
                return Unit
            }
            2 -> return when (classId) {
                // The !! throws NullPointerException when context is null, whereas the finish
                // branches use safe calls and simply do nothing.
                2 -> context!!.intent.getStringExtra("ACCESS_KEY")
                else -> context!!.intent.getStringExtra("ORIGIN")
            }
            else -> return when (classId) {
                2 -> context!!.intent.getStringExtra("ACCESS_KEY")
                else -> context!!.intent.getStringExtra("ORIGIN")
            }
        }
    }

}

/**
 * Used both as startDestination and as the composable's route, so the two must stay equal.
 */
private const val RESTAURANTS_HOME_ROUTE = "restaurants_home"

/**
 * The restaurants' navigation: the list, opened with defaultAppliedFilter; back closes the
 * activity and a restaurant opens its reservation, menu or wait list page, the first it has.
 */
@Composable
fun RestaurantsNavHost(defaultAppliedFilter: String?) {
    val navController = rememberNavController()
    val context = LocalContext.current
    NavHost(navController = navController, startDestination = RESTAURANTS_HOME_ROUTE) {
        composable(RESTAURANTS_HOME_ROUTE) {
            // The as? cast gives null when the context is not an Activity; back then does nothing.
            val onBack = RestaurantsNavHostAction(context as? Activity, 0)
            CalveNixScreen(
                defaultAppliedFilter = defaultAppliedFilter,
                onBackClick = { onBack() },
                redirectToRestaurantPage = { restaurant ->
                    val url = when {
                        // The order sets priority: a restaurant with both hasMenu and hasWaitList
                        // opens menuUrl, and one with no flag set passes a null url.
                        restaurant.hasReservation -> restaurant.reservationUrl
                        restaurant.hasMenu -> restaurant.menuUrl
                        restaurant.hasWaitList -> restaurant.waitListUrl
                        else -> null
                    }
                    openBrowserActivity(context, url)
                }
            )
        }
    }
}

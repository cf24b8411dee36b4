/*
 * Nav options that always launch single-top and can first pop back to a given route.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.navhost

import androidx.navigation.NavOptionsBuilder

class NavSingleTopNavOptions(
    private val popUp: String?,
    private val popInclusive: Boolean
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptionsBuilder: NavOptionsBuilder) {
        navOptionsBuilder.run {
            launchSingleTop = true
            // A null popUp skips popping; otherwise popInclusive decides whether that route itself
            // is removed too.
            popUp?.let { popUpTo(it) { inclusive = popInclusive } }
        }
    }

}

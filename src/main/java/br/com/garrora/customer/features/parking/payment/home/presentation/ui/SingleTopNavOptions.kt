/*
 * Navigation options block that only sets launchSingleTop, so navigating to the current top
 * destination reuses it instead of stacking a copy.
 */
package br.com.garrora.customer.features.parking.payment.home.presentation.ui

import androidx.navigation.NavOptionsBuilder

object SingleTopNavOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}

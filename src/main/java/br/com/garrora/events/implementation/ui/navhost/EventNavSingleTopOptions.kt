/*
 * Sets launchSingleTop on a NavOptionsBuilder when passed as a navigate options argument.
 */
package br.com.garrora.events.implementation.ui.navhost

import androidx.navigation.NavOptionsBuilder

object EventNavSingleTopOptions: (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }
}

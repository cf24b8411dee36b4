/*
 * A nav-options lambda that sets launchSingleTop, so navigating to the current top destination
 * adds no duplicate.
 */
package br.com.garrora.signup.implementation.recovery.ui

import androidx.navigation.NavOptionsBuilder

internal object NavSingleTopOptions : Function1<NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}

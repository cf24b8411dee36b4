/*
 * Navigation options lambda that sets launchSingleTop, so navigating to a destination already on
 * top does not stack a second copy.
 */
package br.com.garrora.signup.implementation.signup.ui

import androidx.navigation.NavOptionsBuilder

object SignUpNavHostLambdaNavSingleTop : Function1<@kotlin.jvm.JvmSuppressWildcards NavOptionsBuilder, Unit> {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
    }
}

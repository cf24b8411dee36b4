/*
 * Nav-options builder function that only sets launchSingleTop, so navigation reuses the
 * destination already on top instead of stacking a copy of it.
 */
package br.com.garrora.signup.implementation.social.ui

import androidx.navigation.NavOptionsBuilder

internal object LaunchSingleTopLambda : (NavOptionsBuilder) -> Unit {
  override operator fun invoke(builder: NavOptionsBuilder) {
    // run evaluates to Unit here, so the builder is only changed in place and nothing is returned
    // to the caller.
    return builder.run {
      launchSingleTop = true
      Unit
    }
  }
}

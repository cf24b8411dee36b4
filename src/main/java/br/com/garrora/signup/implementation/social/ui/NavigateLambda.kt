/*
 * Navigation callback whose classId picks one of three actions on the held controller. Ids 0 and 3
 * navigate by route name to TERMS or REGISTER_DATA_FORM with launchSingleTop set, and id 1 hands
 * TERMS to navSingleTopTo. Id 2 and every other id pop the back stack.
 */
package br.com.garrora.signup.implementation.social.ui

import androidx.navigation.NavHostController

internal class NavigateLambda(
  private val classId: Int,
  private val navController: NavHostController,
) : () -> Unit {
  override operator fun invoke() {
    when (classId) {
      0 -> {
        navController.navigate(route = TERMS.name) { launchSingleTop = true }
        Unit
      }
      1 -> {
        navController.navSingleTopTo(route = TERMS)
        Unit
      }
      2 -> {
        // The Boolean from popBackStack is dropped, so this branch yields Unit like the other
        // branches.
        navController.popBackStack()
        Unit
      }
      3 -> {
        navController.navigate(route = REGISTER_DATA_FORM.name) { launchSingleTop = true }
        Unit
      }
      else -> {
        navController.popBackStack()
        Unit
      }
    }
  }
}

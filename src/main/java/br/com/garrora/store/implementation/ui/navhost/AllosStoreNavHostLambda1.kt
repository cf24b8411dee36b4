/*
 * Carries out each navigation action against the NavHostController: routed navigation with the
 * action's own options, navigating up, popping the back stack, or finishing the host through the
 * injected callback.
 */
package br.com.garrora.store.implementation.ui.navhost

import androidx.navigation.NavHostController
import br.com.garrora.store.implementation.navigation.AllosStoreNavigationAction

internal class AllosStoreNavHostLambda1(
    private val navController: NavHostController,
    private val finishActivity: () -> Unit
) : suspend (AllosStoreNavigationAction) -> Unit {
  override suspend fun invoke(action: AllosStoreNavigationAction) {
    when (action) {
      is AllosStoreNavigationAction.AllosStoreNavigate -> {
        navController.navigate(action.destination.route) {
          // Runs the action's option block on this builder, so its settings apply only to this
          // navigation.
          action.navOptions(this)
        }
      }

      AllosStoreNavigationAction.NavigationUp.INSTANCE -> navController.navigateUp()
      AllosStoreNavigationAction.Finish.INSTANCE -> finishActivity()
      AllosStoreNavigationAction.NavigateBack.INSTANCE -> navController.popBackStack()
    }
  }
}

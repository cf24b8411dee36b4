package br.com.garrora.customer.designsystem.core.general

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable

import br.com.garrora.featuremanager.shared.model.BottomBarModel

/**
 * The bar of the remote config's secondary type: the feature's items with the scan button among
 * them and currentDestination selected, as the primary bar lays them out and opens them.
 */
@Composable
fun BottomBarNavigationSecondary(
    context: ComponentActivity,
    bottomBarNavigation: List<BottomBarModel>?,
    currentDestination: String,
    mainButtonAction: String?,
    from: String? = null,
    navigateBackAction: () -> Unit = {},
) {
    BottomBarNavigation(context, bottomBarNavigation, currentDestination, mainButtonAction, from.orEmpty(), {}, {}, {})
}

/*
 * Draws the e-shopping home's top bar from state the caller owns. The login flag decides whether
 * the favorites button appears, and the cart quantity decides the badge. Every button only
 * forwards the activity to the view model's navigation. Reading both State values during
 * composition makes the bar redraw when they change.
 */
package br.com.garrora.customer.features.marketplace.home.ui.component

import androidx.activity.ComponentActivity
import androidx.compose.material.BadgedBox
import androidx.compose.material.Badge
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import br.com.garrora.customer.features.marketplace.home.viewmodel.EShoppingAppBarViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The e-shopping home's top bar: search, the favorites list (for a logged user) and the cart, whose
 * badge shows cartItemsQuantity when it is set.
 */
@Composable
fun EShoppingAppBar(activity: ComponentActivity, cartItemsQuantity: State<Int?>, userLogged: State<Boolean>) {
    // Koin's viewModel returns a Lazy. Remembering it per activity keeps one delegate across
    // recompositions, and value resolves the activity-scoped view model.
    val viewModel = remember(activity) { activity.viewModel<EShoppingAppBarViewModel>() }.value
    TopAppBar(
        title = {},
        backgroundColor = MaterialTheme.colors.surface,
        actions = {
            IconButton(onClick = { viewModel.navigation.openProductSearchActivity(activity, null, null) }) {
                Icon(Icons.Filled.Search, contentDescription = null)
            }
            if (userLogged.value) {
                // When logged out the favorites button is absent entirely, not just disabled.
                IconButton(onClick = { viewModel.navigation.openFavoriteProductsListActivity(activity) }) {
                    Icon(Icons.Filled.Favorite, contentDescription = null)
                }
            }
            IconButton(onClick = { viewModel.navigation.openCartActivity(activity) }) {
                val quantity = cartItemsQuantity.value
                // Only null hides the badge: a quantity of 0 still shows a badge reading 0, and 3
                // shows 3.
                if (quantity != null) {
                    BadgedBox(badge = { Badge { Text(quantity.toString()) } }) {
                        Icon(Icons.Filled.ShoppingCart, contentDescription = null)
                    }
                } else {
                    Icon(Icons.Filled.ShoppingCart, contentDescription = null)
                }
            }
        }
    )
}

/*
 * Bundles an icon value, modifier, label text and click callback, and on invoke renders
 * RestaurantButtonServices with them, passing each one by name rather than by constructor order.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.restaurantservice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class RestaurantButtonServicesCall(
    private val icon: Int,
    private val modifier: Modifier,
    private val text: String,
    private val onClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        RestaurantButtonServices(
            modifier = modifier, text = text, icon = icon, onClick = onClick
        )
    }
}

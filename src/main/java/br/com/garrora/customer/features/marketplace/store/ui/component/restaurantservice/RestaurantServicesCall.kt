/*
 * Holds the modifier, the reservation and wait-list flags and their two click callbacks, then
 * renders RestaurantServices with them when invoked from a composable. No logic happens here;
 * every value is passed through by name.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.restaurantservice

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class RestaurantServicesCall(
    private val modifier: Modifier,
    private val hasReservation: Boolean,
    private val hasWaitList: Boolean,
    private val onClickReservation: () -> Unit,
    private val onClickWaitList: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        RestaurantServices(
            modifier = modifier,
            hasReservation = hasReservation,
            hasWaitList = hasWaitList,
            onClickReservation = onClickReservation,
            onClickWaitList = onClickWaitList,
        )
    }
}

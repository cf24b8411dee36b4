/*
 * Draws a restaurant's service buttons. RestaurantServices lays out at most two in a row, one per
 * flag that is set, each built through RestaurantButtonServicesCall; with neither flag the row is
 * empty. RestaurantButtonServices and DigitalMenu are outlined buttons whose clicks pass through a
 * wrapper around the given callback.
 */
package br.com.garrora.customer.features.marketplace.store.ui.component.restaurantservice

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R

/** A restaurant's services: booking a table and the online wait list, each when it offers it. */
@Composable
fun RestaurantServices(
    modifier: Modifier,
    hasReservation: Boolean,
    hasWaitList: Boolean,
    onClickReservation: () -> Unit,
    onClickWaitList: () -> Unit,
) {
    Row(modifier = modifier) {
        if (hasReservation) {
            // Only the reservation button has end padding, keeping 8dp between it and the
            // wait-list button when both show. When the wait list is off, that padding trails at
            // the row's end.
            RestaurantButtonServicesCall(R.drawable.ic_restaurant, Modifier.padding(end = 8.dp), "Reservar mesa", onClickReservation).invoke()
        }
        if (hasWaitList) {
            RestaurantButtonServicesCall(R.drawable.ic_clock, Modifier, "Fila online", onClickWaitList).invoke()
        }
    }
}

@Composable
fun RestaurantButtonServices(modifier: Modifier, text: String, icon: Int, onClick: () -> Unit) {
    OutlinedButton(onClick = RestaurantButtonOnClick(onClick), modifier = modifier) {
        // The 16dp icon has a null content description, so only the text beside it labels the
        // button.
        Icon(painterResource(icon), contentDescription = null, modifier = Modifier.size(16.dp))
        Text(text, modifier = Modifier.padding(start = 8.dp))
    }
}

@Composable
fun DigitalMenu(onClick: () -> Unit) {
    OutlinedButton(onClick = DigitalMenuOnClick(onClick)) {
        Text("Cardápio")
    }
}

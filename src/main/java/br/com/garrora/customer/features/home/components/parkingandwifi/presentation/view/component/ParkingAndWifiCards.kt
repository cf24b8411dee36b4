/*
 * Two public layouts share one private row and differ only in icon size and in whether each card
 * stacks its icon over the label or places it beside it. The row fetches the tracking view model
 * from the hosting activity. It then builds one card for parking and one for Wi-Fi, each with a
 * click object made from the shared view model, the activity and tracking. Only the parking click
 * also gets the dialog flag, so it can raise the login dialog held by the caller. Both cards take
 * equal shares of the row's width.
 */
package br.com.garrora.customer.features.home.components.parkingandwifi.presentation.view.component

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.garrora.customer.features.home.components.parkingandwifi.presentation.viewmodel.ParkingAndWifiViewModel
import br.com.garrora.customer.features.home.components.parkingandwifi.tracking.ParkingAndWifiTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Parking and Wi-Fi side by side as compact cards: icon beside its label. */
@Composable
fun ParkingAndWifiPrimary(viewModel: ParkingAndWifiViewModel, showDialog: MutableState<Boolean>) {
    ParkingAndWifiRow(viewModel, showDialog, iconSize = 24.dp, vertical = false)
}

/** Parking and Wi-Fi side by side as bigger cards: a larger icon over its label. */
@Composable
fun ParkingAndWifiSecondary(viewModel: ParkingAndWifiViewModel, showDialog: MutableState<Boolean>) {
    ParkingAndWifiRow(viewModel, showDialog, iconSize = 48.dp, vertical = true)
}

@Composable
private fun ParkingAndWifiRow(
    viewModel: ParkingAndWifiViewModel,
    showDialog: MutableState<Boolean>,
    iconSize: Dp,
    vertical: Boolean,
) {
    // The cast requires a ComponentActivity as the composition's context. Any other context throws
    // ClassCastException here.
    val activity = LocalContext.current as ComponentActivity
    // remember keeps the Koin lazy delegate across recompositions. Reading .value takes the view
    // model from the activity's store, so it lives as long as the activity.
    val trackingViewModel = remember(activity) { activity.viewModel<ParkingAndWifiTrackingViewModel>() }.value
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // ParkingQueueClick and OpenWifiSettingsClick are called during composition, and their
        // results serve as onClick. A new handler is therefore built on each recomposition.
        ParkingAndWifiCard(
            icon = R.drawable.ic_parking_home,
            title = stringResource(R.string.parking),
            iconSize = iconSize,
            vertical = vertical,
            onClick = ParkingQueueClick(viewModel, activity, showDialog, trackingViewModel),
        )
        ParkingAndWifiCard(
            icon = R.drawable.ic_wifi_home,
            title = stringResource(R.string.wifi),
            iconSize = iconSize,
            vertical = vertical,
            onClick = OpenWifiSettingsClick(viewModel, activity, trackingViewModel),
        )
    }
}

@Composable
private fun RowScope.ParkingAndWifiCard(icon: Int, title: String, iconSize: Dp, vertical: Boolean, onClick: () -> Unit) {
    Card(
        shape = RoundedCornerShape(8.dp),
        elevation = 2.dp,
        modifier = Modifier.weight(1f).clickable(onClick = onClick),
    ) {
        // The label and the image are defined once as composable lambdas, so both layouts below
        // share them.
        val label = @Composable {
            Text(text = title, fontSize = 14.sp, fontWeight = FontWeight.Bold, color = MaterialTheme.colors.onSurface)
        }
        val image = @Composable {
            // The title doubles as the icon's content description, so accessibility services read
            // the card's label on the icon as well.
            Image(painter = painterResource(icon), contentDescription = title, modifier = Modifier.size(iconSize))
        }
        if (vertical) {
            Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                image()
                // In the column, a Spacer with top padding makes the 8 dp gap. The row uses an 8
                // dp width instead.
                Spacer(modifier = Modifier.padding(top = 8.dp))
                label()
            }
        } else {
            Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
                image()
                Spacer(modifier = Modifier.width(8.dp))
                label()
            }
        }
    }
}

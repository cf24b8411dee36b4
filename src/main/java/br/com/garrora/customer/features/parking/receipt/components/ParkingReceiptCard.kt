/*
 * Draws the receipt card: totals and details stacked on a rounded, raised surface and split by a
 * gray divider. Both sections build their content through ParkingReceiptCardResumeLambda with the
 * same config but a different number: 2 for the totals and 0 for the details.
 */
package br.com.garrora.customer.features.parking.receipt.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import co.callarel.apolo.core.components.texts.MallBody
import co.callarel.apolo.core.components.texts.MallBodyBold
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * The parking receipt card: the totals (duration and fee) on top, the receipt details below.
 */
@Composable
fun ParkingReceiptCard(modifier: Modifier = Modifier, config: ParkingReceiptCardConfig) {
    Surface(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(Dimensions.dimen_8dp),
        elevation = Dimensions.dimen_2dp,
    ) {
        Column {
            // The totals come first, above the divider, and the details follow below it.
            ParkingReceiptCardTotalizer(config = config)
            Divider(color = LocalAppColors.current.stepLightGray)
            ParkingReceiptCardResume(config = config)
        }
    }
}

/** The receipt details: ticket number, dates, payment type and, when shown, the bonus. */
@Composable
fun ParkingReceiptCardResume(modifier: Modifier = Modifier, config: ParkingReceiptCardConfig) {
    // Uses the same builder as the totals, but with 0, and invokes it at once inside the Column.
    Column(modifier) { ParkingReceiptCardResumeLambda(config, 0).invoke() }
}

/** The duration and fee of the stay, side by side. */
@Composable
fun ParkingReceiptCardTotalizer(modifier: Modifier = Modifier, config: ParkingReceiptCardConfig) {
    Column(modifier) { ParkingReceiptCardResumeLambda(config, 2).invoke() }
}

/**
 * Gray label on the left, bold value on the right; top alignment keeps the two level at the first
 * line when a value wraps.
 */
@Composable
internal fun ParkingReceiptCardResumeItem(label: String, value: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        MallBody(text = label, color = LocalAppColors.current.stepGray)
        MallBodyBold(text = value)
    }
}

@Composable
internal fun ParkingReceiptCardTotalizerItem(modifier: Modifier, icon: Painter, label: String, value: String) {
    // The icon has no content description, so screen readers read only the label and the value.
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(painter = icon, contentDescription = null)
        Column(Modifier.padding(start = Dimensions.dimen_8dp)) {
            MallBody(text = label, color = LocalAppColors.current.stepGray)
            MallBodyBold(text = value)
        }
    }
}

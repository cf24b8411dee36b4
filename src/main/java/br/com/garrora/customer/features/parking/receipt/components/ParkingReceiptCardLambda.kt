/*
 * Wraps a fixed receipt-card choice as a composable lambda, passing the stored modifier and config
 * to whichever card the kind selects.
 */
package br.com.garrora.customer.features.parking.receipt.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class ParkingReceiptCardLambda(
    private val kind: Int,
    private val modifier: Modifier,
    private val config: ParkingReceiptCardConfig,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Any kind other than 0 or 1, including negative values, renders the totalizer card.
        when (kind) {
            0 -> ParkingReceiptCard(modifier = modifier, config = config)
            1 -> ParkingReceiptCardResume(modifier = modifier, config = config)
            else -> ParkingReceiptCardTotalizer(modifier = modifier, config = config)
        }
    }
}

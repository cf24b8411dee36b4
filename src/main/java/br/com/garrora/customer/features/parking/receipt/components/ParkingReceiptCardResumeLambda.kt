/*
 * Supplies the body of a parking receipt card as a composable lambda, with the layout chosen by
 * kind. Kind 0 stacks four labelled resume items and, when the config's displayBonus flag is set,
 * adds a tinted bonus strip. Kind 1 draws only the bonus row. Any other kind lays out two
 * equal-width totalizer items for duration and fee. Every value shown comes from config fields
 * passed through unchanged, and each label comes from a string resource.
 */
package br.com.garrora.customer.features.parking.receipt.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Surface
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.texts.MallBody
import co.callarel.apolo.core.components.texts.MallBodyBold

/**
 * The constructor takes config first and kind second, the reverse of ParkingReceiptCardLambda, so
 * positional calls must follow this order.
 */
class ParkingReceiptCardResumeLambda(
    private val config: ParkingReceiptCardConfig,
    private val kind: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Each branch emits one root layout, so the caller's slot always gets exactly one child
        // whatever the kind.
        when (kind) {
            0 -> Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(Dimensions.dimen_16dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The items appear in a fixed order: ticket, check-in date, payment date, payment
                // type. Their labels come from string resources and so follow the app's locale
                // resources.
                ParkingReceiptCardResumeItem(
                    label = stringResource(R.string.parking_receipt_ticket_number_label),
                    value = config.ticketNumber,
                )
                // Spacers sit between items rather than after them, so no gap follows the last
                // item unless the bonus block adds one.
                Spacer(modifier = Modifier.height(Dimensions.dimen_16dp))
                ParkingReceiptCardResumeItem(
                    label = stringResource(R.string.parking_receipt_check_in_date_label),
                    value = config.checkInDate,
                )
                Spacer(modifier = Modifier.height(Dimensions.dimen_16dp))
                ParkingReceiptCardResumeItem(
                    label = stringResource(R.string.parking_receipt_payment_date_label),
                    value = config.paymentDate,
                )
                Spacer(modifier = Modifier.height(Dimensions.dimen_16dp))
                ParkingReceiptCardResumeItem(
                    label = stringResource(R.string.parking_receipt_payment_type_label),
                    value = config.paymentType,
                )
                // When displayBonus is false, the column ends right after the payment type item,
                // with no trailing spacer.
                if (config.displayBonus) {
                    Spacer(modifier = Modifier.height(Dimensions.dimen_16dp))
                    // The Surface gives the bonus strip a light primary-tinted background with
                    // rounded corners, setting it apart from the plain items above.
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(Dimensions.dimen_4dp),
                        color = LocalAppColors.current.colorPrimaryExtraLight,
                    ) {
                        // SpaceBetween places the label at the start edge and the fee at the end
                        // edge of the strip, with the free space between them.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(Dimensions.dimen_8dp),
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.Top,
                        ) {
                            val bonusLabel = stringResource(R.string.parking_receipt_bonus_label)
                            // The label and the fee share one font size so they read as a single
                            // pair.
                            val itemSize = Dimensions.dimen_12sp
                            MallBody(
                                text = bonusLabel,
                                color = LocalAppColors.current.colorPrimary,
                                fontSize = itemSize,
                            )
                            // The bonus strip shows parkingFee as its amount, the same field the
                            // totalizer branch shows under the value label.
                            MallBodyBold(
                                text = config.parkingFee,
                                color = LocalAppColors.current.colorPrimary,
                                fontSize = itemSize,
                            )
                        }
                    }
                    // This trailing spacer adds room below the strip, in addition to the column's
                    // own padding.
                    Spacer(modifier = Modifier.height(Dimensions.dimen_8dp))
                }
            }
            // This is the same row as the bonus strip in kind 0, but without the Surface
            // background or spacers, so any background or framing comes from the caller's
            // container.
            1 -> Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimensions.dimen_8dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // The content repeats the kind 0 bonus row, so a change to that row must be made
                // in both places to keep them matching.
                val bonusLabel = stringResource(R.string.parking_receipt_bonus_label)
                val itemSize = Dimensions.dimen_12sp
                MallBody(
                    text = bonusLabel,
                    color = LocalAppColors.current.colorPrimary,
                    fontSize = itemSize,
                )
                MallBodyBold(
                    text = config.parkingFee,
                    color = LocalAppColors.current.colorPrimary,
                    fontSize = itemSize,
                )
            }
            else -> Row(
                modifier = Modifier
                    .padding(
                        horizontal = Dimensions.dimen_16dp,
                        vertical = Dimensions.dimen_24dp,
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Both items use weight(1f), so the row's width is split evenly. For example, a
                // 320dp-wide row gives each item 160dp whatever the length of its text.
                ParkingReceiptCardTotalizerItem(
                    modifier = Modifier.weight(1f),
                    icon = painterResource(id = R.drawable.ic_clock),
                    label = stringResource(R.string.parking_receipt_duration_label),
                    value = config.parkingDuration,
                )
                // The fee item uses the money-sign icon and reads parkingFee, the same field the
                // bonus rows display.
                ParkingReceiptCardTotalizerItem(
                    modifier = Modifier.weight(1f),
                    icon = painterResource(id = R.drawable.ic_money_sign),
                    label = stringResource(R.string.parking_receipt_value_label),
                    value = config.parkingFee,
                )
            }
        }
    }
}

/*
 * Renders two parts of a receipt history row: a colored status label and a rounded banner showing
 * the receipt's multiplier. StatusTag turns the status string into a pair of color and text
 * resources. It then draws bold label text, padded inside whatever modifier the caller passes.
 * MultiplierInfo lays out a message and an icon row in a ConstraintLayout over a tinted rounded
 * background. The message is placed by the shared MultiplierInfoStartConstraint, and the icon row
 * is chained to the message's end.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.list

import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.garrora.customer.model.benefit.BenefitReceipt
import br.com.garrora.customer.model.benefit.BenefitReceiptStatus
import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.GarroRaLabel2BoldText
import co.callarel.apolo.core.theme.GarroRaSubtitle2
import co.callarel.apolo.core.theme.Dimensions

@Composable
internal fun StatusTag(
    modifier: Modifier,
    status: String?
) {
    // Both vals are declared without a value, so Kotlin requires every when branch, including
    // else, to assign both before they are read below.
    val textColor: Int
    @StringRes val textValue: Int
    // Matching compares the raw string with the enum constant names, so it is exact and
    // case-sensitive; a lowercase "released" would not match and falls to else.
    when (status) {
        BenefitReceiptStatus.PROCESSING.name -> {
            textColor = R.color.white
            textValue = R.string.stock_history_receipt_status_in_process
        }
        BenefitReceiptStatus.RELEASED.name -> {
            textColor = R.color.textGreen
            textValue = R.string.stock_history_receipt_status_released
        }
        BenefitReceiptStatus.WAITING.name -> {
            textColor = R.color.textYellow
            textValue = R.string.stock_history_receipt_status_waiting
        }
        BenefitReceiptStatus.REPROVED.name -> {
            textColor = R.color.white
            textValue = R.string.stock_history_receipt_status_reproved
        }
        BenefitReceiptStatus.INACTIVATED.name -> {
            textColor = R.color.colorError
            textValue = R.string.stock_history_receipt_status_inactivated
        }
        BenefitReceiptStatus.PASSED.name -> {
            textColor = R.color.textYellow
            textValue = R.string.stock_history_receipt_status_passed
        }
        else -> {
            textColor = R.color.colorError
            textValue = R.string.stock_history_receipt_status_inactivated
        }
    }

    // The padding is chained after the caller's modifier, so the caller's constraints place the
    // already padded label.
    GarroRaLabel2BoldText(
        modifier = modifier.padding(
            vertical = Dimensions.dimen_2dp,
            horizontal = Dimensions.dimen_8dp
        ),
        text = stringResource(id = textValue),
        color = colorResource(id = textColor)
    )
}

@Composable
internal fun MultiplierInfo(
    receipt: BenefitReceipt,
    modifier: Modifier,
) {

    // The 24dp rounded background is drawn behind both the message and the icon row.
    ConstraintLayout(
        modifier = modifier.background(
            color = colorResource(id = R.color.colorPrimaryLighter),
            shape = RoundedCornerShape(corner = CornerSize(Dimensions.dimen_24dp))
        )
    ) {
        val (messageRef, iconRef) = createRefs()
        // The message is pt1, then a bold " {weight}x ", then pt2; for weight 3 the middle reads "
        // 3x ". The spaces inside the bold span keep the number apart from the strings around it.
        val textMessage = buildAnnotatedString {
            append(stringResource(id = R.string.benefit_receipt_history_multiplier_message_pt1))
            withStyle(style = SpanStyle(fontWeight = FontWeight.W700)) {
                append(" ${receipt.weight}x ")
            }
            append(stringResource(id = R.string.benefit_receipt_history_multiplier_message_pt2))
        }
        GarroRaSubtitle2(
            modifier = Modifier.constrainAs(messageRef, MultiplierInfoStartConstraint),
            text = textMessage,
            color = colorResource(id = R.color.colorPrimary)
        )
        Row(
            modifier = Modifier.constrainAs(iconRef) {
                // The row is linked to both the message end and the parent end. With
                // horizontalBias 1f it is pushed to the parent-end side of that gap.
                start.linkTo(messageRef.end, margin = Dimensions.dimen_8dp)
                top.linkTo(parent.top, margin = Dimensions.dimen_4dp)
                bottom.linkTo(parent.bottom, margin = Dimensions.dimen_4dp)
                horizontalBias = 1f
                end.linkTo(parent.end, margin = Dimensions.dimen_8dp)
            },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                modifier = Modifier
                    .width(Dimensions.dimen_12dp)
                    .height(Dimensions.dimen_12dp),
                painter = painterResource(id = R.drawable.ic_shopping),
                contentDescription = null
            )
            Spacer(modifier = Modifier.width(Dimensions.dimen_4dp))
            // The secondary text is the weight in bold, a plain " | ", then weightValue in bold;
            // for weight 2 it starts "2 | " followed by weightValue.
            val iconInformationText = buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight.W700)) {
                    append(receipt.weight.toString())
                }
                append(" | ")
                withStyle(style = SpanStyle(fontWeight = FontWeight.W700)) {
                    append(receipt.weightValue)
                }
            }

            // Modifier is passed empty, so this text is sized and placed only by the Row's
            // centered arrangement and vertical alignment.
            GarroRaSubtitle2(
                modifier = Modifier,
                text = iconInformationText,
                color = colorResource(id = R.color.colorPrimary)
            )
        }
    }
}

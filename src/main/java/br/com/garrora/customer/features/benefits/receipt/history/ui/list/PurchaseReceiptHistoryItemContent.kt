/*
 * Draws one clickable row of the purchase receipt history list. PurchaseReceiptHistoryItem only
 * forwards to PurchaseReceiptHistoryItemContainer. The container places the store name, value,
 * status tag and arrow, plus an optional multiplier banner, in a ConstraintLayout. Tapping
 * anywhere on the row passes that row's receipt to openReceiptClick; both functions default it to
 * a lambda that does nothing. Every child's modifier is built on skeletonModifier, so whatever the
 * caller passes there reaches each element.
 */
package br.com.garrora.customer.features.benefits.receipt.history.ui.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.garrora.customer.model.benefit.BenefitReceipt
import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.GarroRaBody
import co.callarel.apolo.core.theme.GarroRaLabel1
import co.callarel.apolo.core.theme.Dimensions

@Composable
internal fun PurchaseReceiptHistoryItem(
    benefitReceipt: BenefitReceipt,
    openReceiptClick: (benefitReceipt: BenefitReceipt) -> Unit = PurchaseReceiptHistoryItemDefaultClick,
    skeletonModifier: Modifier = Modifier,
) {
    // The two functions use different default handlers, but both do nothing, so a row built with
    // defaults ignores taps.
    PurchaseReceiptHistoryItemContainer(
        benefitReceipt = benefitReceipt,
        openReceiptClick = openReceiptClick,
        skeletonModifier = skeletonModifier
    )

}

@Composable
internal fun PurchaseReceiptHistoryItemContainer(
    benefitReceipt: BenefitReceipt,
    openReceiptClick: (benefitReceipt: BenefitReceipt) -> Unit = PurchaseReceiptHistoryItemContainerDefaultClick,
    skeletonModifier: Modifier = Modifier,
) {
    // The click is set on the full-width layout, so the whole row is the tap target, not just its
    // text.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { openReceiptClick(benefitReceipt) }),
    ) {
        val (storeNameRef,
            movementValueRef,
            statusTagRef,
            rightIndicatorRef,
            multiplierRef) = createRefs()

        // The name fills the space between the parent start and the status tag. A null storeName
        // shows as empty text, and long names are cut to two lines with an ellipsis.
        GarroRaBody(
            modifier = skeletonModifier
                .constrainAs(storeNameRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(statusTagRef.start)
                },
            text = benefitReceipt.storeName ?: "",
            color = colorResource(R.color.stepDarkGray),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )

        // The value sits directly under the store name, aligned to the parent start.
        GarroRaLabel1(
            modifier = skeletonModifier.constrainAs(movementValueRef) {
                top.linkTo(storeNameRef.bottom)
                start.linkTo(parent.start)
            },
            text = benefitReceipt.value,
            color = colorResource(R.color.stepDarkGray),
            fontWeight = FontWeight.W700
        )

        // The tag's top lines up with the name's top, and its end butts against the arrow's start.
        StatusTag(
            modifier = skeletonModifier.constrainAs(statusTagRef) {
                end.linkTo(rightIndicatorRef.start)
                top.linkTo(storeNameRef.top)
            },
            status = benefitReceipt.status
        )
        // The arrow is a fixed 16dp square pinned to the parent end and centered vertically on the
        // status tag.
        Image(
            modifier = skeletonModifier
                .width(Dimensions.dimen_16dp)
                .height(Dimensions.dimen_16dp)
                .constrainAs(rightIndicatorRef) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(statusTagRef)
                },
            painter = painterResource(id = R.drawable.ic_benefit_arrow_right),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color = colorResource(id = R.color.colorPrimaryLight))
        )
        // The banner appears only when weight is above 1; with weight 1 it is skipped and
        // multiplierRef stays unused. When shown, it sits 8dp below the value, aligned to the
        // value's start.
        if (benefitReceipt.weight > 1) MultiplierInfo(
            receipt = benefitReceipt,
            modifier = skeletonModifier
                .constrainAs(multiplierRef) {
                    top.linkTo(movementValueRef.bottom, margin = 8.dp)
                    start.linkTo(movementValueRef.start)
                },
        )
    }
}

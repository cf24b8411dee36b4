/*
 * Builds a lucky-number coupon card split by a vertical guideline at 23% of its width. A start
 * section fills the space left of the guideline, and an end section fills the space to its right.
 * A 1dp dotted line is drawn on the guideline. Inside the end section, the numbers sit across the
 * top, the expiration date sits at the bottom left and the document sits at the bottom right, each
 * positioned by the constraint lambdas from the sibling files.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.ConstraintLayout

import br.com.garrora.promotions.implementation.core.data.model.Coupon

import co.callarel.apolo.core.theme.Dimensions

/**
 * Renders a coupon entry for lucky-number campaigns: a start and an end section
 * split by a dotted notch line.
 */
@Composable
fun CouponsLuckyNumberListItem(
    coupon: Coupon,
) {
    // The guideline is a fraction of the layout width, so a 300dp card puts it at 69dp.
    ConstraintLayout {
        val notchGuideline = createGuidelineFromStart(0.23f)
        val (itemStartRef, itemEndRef, notchRef) = createRefs()
        CouponsLuckyNumberListItemStart(
            coupon = coupon,
            modifier = Modifier.constrainAs(ref = itemStartRef, constrainBlock = { constrainNotchStart(notchGuideline) }),
        )
        CouponsLuckyNumberListItemEnd(
            coupon = coupon,
            modifier = Modifier.constrainAs(ref = itemEndRef, constrainBlock = { constrainNotchEnd(notchGuideline) }),
        )

        // The box is linked on both sides to the same guideline and has a fixed 1dp width, so it
        // centres on that line and runs the full card height.
        Box(
            modifier = Modifier
                .constrainAs(
                    ref = notchRef,
                    constrainBlock = {
                        constrainNotchCenter(notchGuideline)
                    },
                )
                .width(Dimensions.dimen_1dp)
                .fillMaxHeight()
                .background(
                    color = colorResource(id = br.com.garrora.customer.moocaplaza.R.color.stepGrayMedium),
                    shape = DottedShape(Dimensions.dimen_8dp),
                ),
        )
    }
}
@Composable
private fun CouponsLuckyNumberListItemEnd(
    modifier: Modifier = Modifier,
    coupon: Coupon,
) {
    // The incoming modifier carries constrainNotchEnd from the parent, so this inner layout spans
    // from the guideline to the card's end.
    ConstraintLayout(modifier = modifier) {
        val (numberContainerRef, expirationTextRef, documentTextRef) = createRefs()
        CouponLuckyNumbers(
            coupon = coupon,
            modifier = Modifier.constrainAs(ref = numberContainerRef) {
                // The stored lambda is called with the ConstrainScope as its receiver, so its
                // links apply to this ref.
                CouponsLuckyNumberListItemEndTop()
            },
        )

        // Expiration and document share one style and are told apart only by the opposite bottom
        // corners their constraints assign.
        GarroRaSubtitle2(
            coupon.expiration,
            color = colorResource(id = br.com.garrora.customer.moocaplaza.R.color.colorPrimaryDark),
            fontSize = Dimensions.dimen_12sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier.constrainAs(ref = expirationTextRef) {
                CouponsLuckyNumberListItemEndStart()
            },
        )

        GarroRaSubtitle2(
            coupon.document,
            color = colorResource(id = br.com.garrora.customer.moocaplaza.R.color.colorPrimaryDark),
            fontSize = Dimensions.dimen_12sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier.constrainAs(ref = documentTextRef) {
                CouponsLuckyNumberListItemEndEnd()
            },
        )
    }
}

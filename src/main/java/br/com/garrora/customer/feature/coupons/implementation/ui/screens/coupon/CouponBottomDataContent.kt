/*
 * Chooses one of six coupon body layouts by classId and draws it with the given coupon, shape
 * color, and rules and store callbacks. Values 0, 2 and 4 delegate to BottomData, to
 * CouponCardInfoBottom, or to TopBanner plus BottomData. Values 1 and 3 build the code panel
 * inline. Any other value, negative ones included, falls to the white card that stacks
 * CouponCardInfoTop and CouponCardInfoBottom. The inline panels emit a Canvas after their Column,
 * so both land as siblings in the caller's layout.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDomain
import br.com.garrora.customer.moocaplaza.R

import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * Bottom content of the activated coupon; the variant is selected by [classId].
 */
@Composable
internal fun CouponBottomDataContent(
    classId: Int,
    coupon: CouponDomain,
    shapeColor: Color,
    navRules: () -> Unit,
    navStore: () -> Unit
) {
    when (classId) {
        // Used on its own, without a top banner; classId 4 adds TopBanner above this same call.
        0 -> BottomData(coupon, shapeColor, navRules, navStore)
        // Inline code panel with every text and row tinted stepLightGray2; classId 3 is the same
        // panel without those explicit colors and with a masked code.
        1 -> {
            // Read once here because the panel passes the same palette to six components.
            val colors = LocalAppColors.current
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Caption above the code, with 24dp top padding separating it from whatever the
                // caller places above.
                MallBody(
                    text = stringResource(id = R.string.label_coupon_code_is),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimensions.dimen_24dp,
                            end = Dimensions.dimen_24dp,
                            top = Dimensions.dimen_24dp
                        ),
                    textAlign = TextAlign.Center,
                    color = colors.stepLightGray2,
                    fontSize = Dimensions.dimen_14sp,
                    lineHeight = Dimensions.dimen_14sp
                )
                // Shows couponCode exactly as stored, with no trimming or mask, unlike classId 3.
                MallTitle1(
                    text = coupon.couponCode,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimensions.dimen_24dp,
                            end = Dimensions.dimen_24dp,
                            top = Dimensions.dimen_8dp
                        ),
                    textAlign = TextAlign.Center,
                    color = colors.stepLightGray2
                )
                MallBody(
                    text = stringResource(id = R.string.label_coupon_present_this_code),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimensions.dimen_24dp,
                            end = Dimensions.dimen_24dp,
                            top = Dimensions.dimen_8dp
                        ),
                    textAlign = TextAlign.Center,
                    color = colors.stepLightGray2,
                    fontSize = Dimensions.dimen_14sp,
                    lineHeight = Dimensions.dimen_14sp
                )
                // A 24dp top padding opens a gap between the code text and the rules row; the
                // store row below has no extra padding and follows the Divider directly.
                RowSelection(
                    text = stringResource(id = R.string.label_coupon_rules),
                    onClick = navRules,
                    color = colors.stepLightGray2,
                    modifier = Modifier.padding(
                        top = Dimensions.dimen_24dp
                    )
                )
                Divider(
                    modifier = Modifier.padding(
                        start = Dimensions.dimen_24dp,
                        end = Dimensions.dimen_24dp
                    ),
                    color = colors.stepLightGray
                )
                RowSelection(
                    text = stringResource(id = R.string.label_store_location),
                    onClick = navStore,
                    color = colors.stepLightGray2
                )
            }
            // Emitted after the Column rather than inside it, so where this shapeColor rectangle
            // appears, and whether it covers the panel, depends on the layout that calls
            // CouponBottomDataContent.
            Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
                drawRect(shapeColor)
            })
        }
        // Only the bottom half of the card; the top half appears solely in the else branch.
        2 -> CouponCardInfoBottom(coupon, shapeColor, navRules, navStore)
        3 -> {
            // Same structure as classId 1, but no color is passed to the texts or rows, so they
            // use whatever defaults those components define.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                MallBody(
                    text = stringResource(id = R.string.label_coupon_code_is),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimensions.dimen_24dp,
                            end = Dimensions.dimen_24dp,
                            top = Dimensions.dimen_24dp
                        ),
                    textAlign = TextAlign.Center,
                    fontSize = Dimensions.dimen_14sp,
                    lineHeight = Dimensions.dimen_14sp
                )
                // The code is trimmed first, then formatted through mask with a pattern of three
                // groups joined by " . "; the result, not the raw couponCode, is what appears on
                // screen.
                MallTitle1(
                    text = coupon.couponCode
                        .trim()
                        .mask(
                            "### . #### . ######"
                        ),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimensions.dimen_24dp,
                            end = Dimensions.dimen_24dp,
                            top = Dimensions.dimen_8dp
                        ),
                    textAlign = TextAlign.Center
                )
                MallBody(
                    text = stringResource(id = R.string.label_coupon_present_this_code),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimensions.dimen_24dp,
                            end = Dimensions.dimen_24dp,
                            top = Dimensions.dimen_8dp
                        ),
                    textAlign = TextAlign.Center,
                    fontSize = Dimensions.dimen_14sp,
                    lineHeight = Dimensions.dimen_14sp
                )
                RowSelection(
                    text = stringResource(id = R.string.label_coupon_rules),
                    onClick = navRules,
                    modifier = Modifier.padding(
                        top = Dimensions.dimen_24dp
                    )
                )
                // Without the hoisted colors of classId 1, the divider reads
                // LocalAppColors.current inline to get stepLightGray.
                Divider(
                    modifier = Modifier.padding(
                        start = Dimensions.dimen_24dp,
                        end = Dimensions.dimen_24dp
                    ),
                    color = LocalAppColors.current.stepLightGray
                )
                RowSelection(
                    text = stringResource(id = R.string.label_store_location),
                    onClick = navStore
                )
            }
            // Same trailing shapeColor rectangle as in classId 1, emitted outside the Column.
            Canvas(modifier = Modifier.fillMaxSize(), onDraw = {
                drawRect(shapeColor)
            })
        }
        // This is the layout CouponActivatedBody asks for: a top-aligned Column without a
        // modifier, so it sizes to TopBanner plus BottomData.
        4 -> Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Takes the whole coupon here, unlike CouponTopBannerContent's classId 0, which passes
            // coupon.benefit instead.
            TopBanner(coupon, shapeColor)
            BottomData(coupon, shapeColor, navRules, navStore)
        }
        else -> Column(
            modifier = Modifier.background(Color.White, RectangleShape),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                CouponCardInfoTop(coupon, shapeColor)
                Spacer(modifier = Modifier.size(Dimensions.dimen_16dp))
                CouponCardInfoBottom(coupon, shapeColor, navRules, navStore)
            }
        )
    }
}

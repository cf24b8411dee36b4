/*
 * Renders the screen shown after a coupon has been activated. The screen is one scrollable column
 * with two groups. The first holds a title, an optional "used on" date and the activated coupon
 * data. The second holds a button that leads to the active coupons. The ResumedEffect block and
 * the button's click handler are both built from model and domain. The button handler also
 * receives onActiveCoupon, so the handler decides when that callback runs.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDomain
import br.com.garrora.customer.feature.coupons.implementation.tracking.CouponTrackingViewModel
import br.com.garrora.customer.ui.components.PrintableState
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.Dimensions
import br.com.garrora.customer.LOCALE_PT_BR

/**
 * navRules and navStore go only to BottomDataActivated. onActiveCoupon reaches the caller only
 * through the button's handler.
 */
@Composable
internal fun CouponActivatedPaddingContent(
    values: PaddingValues,
    verticalScroll: ScrollState,
    model: CouponTrackingViewModel,
    domain: CouponDomain,
    buttonLoading: PrintableState,
    shapeColor: Long,
    navRules: () -> Unit,
    navStore: () -> Unit,
    onActiveCoupon: () -> Unit
) {

    // The block passed to ResumedEffect builds the oddly named action with model, domain and 1,
    // then invokes it straight away.
    ResumedEffect { `CouponActivatedContentKt$CouponActivatedContent$2$1`(model, domain, 1).invoke() }

    // padding(values) is applied before verticalScroll, so the caller's insets stay fixed around
    // the scroll area. The horizontal padding comes after verticalScroll, so it is scrolled along
    // with the content.
    Column(
        modifier = Modifier
            .padding(values)
            .fillMaxSize()
            .verticalScroll(verticalScroll)
            .padding(horizontal = Dimensions.dimen_16dp),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        Column {
            MallTitle4(
                modifier = Modifier
                    .padding(vertical = Dimensions.dimen_16dp)
                    .fillMaxWidth(),
                text = stringResource(id = R.string.label_coupon_is_activated),
                fontSize = Dimensions.dimen_18sp,
                lineHeight = Dimensions.dimen_18sp
            )


            // When dateConsumed is null, the whole date block is skipped and no subtitle is shown.
            domain.dateConsumed?.let { date ->
                val dateStr = date.toStringFormatted(
                    pattern = stringResource(id = R.string.coupon_redeemed_screen_coupon_date_consumed),
                    locale = LOCALE_PT_BR
                )

                // An empty formatted result also hides the subtitle, so no "used on" label appears
                // without a date. A non-empty result is inserted as the format argument of the
                // used-on string.
                if (dateStr.isNotEmpty()) {
                    Subtitle2Text(
                        text = stringResource(id = R.string.coupon_redeemed_screen_coupon_used_on, dateStr),
                        modifier = Modifier
                            .padding(bottom = Dimensions.dimen_16dp)
                            .fillMaxWidth(),
                        fontSize = Dimensions.dimen_12sp,
                        lineHeight = Dimensions.dimen_12sp
                    )
                }
            }

            // BottomDataActivated is drawn inside PrintableContent, with buttonLoading passed as
            // its state. Here shapeColor travels as a Long, not a Color.
            PrintableContent(buttonLoading) {
                BottomDataActivated(domain, shapeColor, navRules, navStore)
            }
        }

        Column(
            modifier = Modifier
                .padding(vertical = Dimensions.dimen_16dp),
            verticalArrangement = Arrangement.spacedBy(Dimensions.dimen_16dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The button is full width with 28dp corners and no elevation.
            MallRoundedButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.label_see_active_coupons),
                shape = RoundedCornerShape(Dimensions.dimen_28dp),
                elevation = unelevated(),
                onClick = `CouponActivatedContentKt$CouponActivatedContent$2$2$2$1`(model, domain, onActiveCoupon, 1)
            )
        }
    }
}

/*
 * Lays out the activated-coupon screen as one vertically scrolling column: a heading and the
 * coupon itself wrapped in PrintableContent, followed by two action buttons. Screen-view tracking
 * runs through trackCouponScreen with classId 0. The coupon drawing comes from
 * CouponBottomDataContent with classId 4, which stacks TopBanner over BottomData. Every navigation
 * is delegated to the lambdas the caller supplies, and the composable holds no state of its own
 * beyond the ScrollState it is given.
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDomain
import br.com.garrora.customer.feature.coupons.implementation.tracking.CouponTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.ui.components.PrintableState

import co.callarel.apolo.core.theme.Dimensions

/**
 * Body of the activated coupon screen.
 */
@Composable
internal fun CouponActivatedBody(
    values: PaddingValues,
    scrollState: ScrollState,
    model: CouponTrackingViewModel,
    domain: CouponDomain,
    printableState: PrintableState,
    shapeColor: Color,
    navRules: () -> Unit,
    navStore: () -> Unit,
    navActiveCouponList: () -> Unit,
    navBurning: (CouponDomain) -> Unit
) {
        // classId 0 selects the activation-success screen path in trackCouponScreen; any other
        // value would report the used-coupon path instead.
        ResumedEffect {
            trackCouponScreen(0, model, domain)
        }

        // padding(values) comes before verticalScroll, so the caller's insets stay outside the
        // scrolling area, while the 16dp horizontal padding after it applies to the scrolled
        // content.
        Column(
            modifier = Modifier
                .padding(values)
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = Dimensions.dimen_16dp),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Groups the heading with the coupon so both sit left-aligned at the top; the coupon
            // block is wrapped in PrintableContent with printableState, the same type
            // shareCapturedCoupon reads captureComponent from when sharing.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                content = {
                    MallTitle4(
                        text = stringResource(id = R.string.label_coupon_is_activated),
                        modifier = Modifier
                            .padding(vertical = Dimensions.dimen_16dp)
                            .fillMaxWidth(),
                        fontSize = Dimensions.dimen_18sp,
                        lineHeight = Dimensions.dimen_18sp,
                    )
                    PrintableContent(printableState) {
                        // classId 4 renders TopBanner(domain, shapeColor) followed by BottomData
                        // with the rules and store callbacks, inside a top-aligned Column.
                        CouponBottomDataContent(
                            4,
                            domain,
                            shapeColor,
                            navRules,
                            navStore
                        )
                    }
                }
            )

            // The see-active-coupons click goes through trackSeeActiveCoupons, which sends its
            // event before calling navActiveCouponList; the use-coupon button calls navBurning
            // directly with the same domain and sends no event.
            Column(
                modifier = Modifier.padding(vertical = Dimensions.dimen_16dp),
                verticalArrangement = Arrangement.spacedBy(
                    space = Dimensions.dimen_16dp
                ),
                horizontalAlignment = Alignment.Start,
                content = {
                    MallRoundedOutlineTextButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.label_see_active_coupons),
                        onClick = {
                            trackSeeActiveCoupons(
                                0, model, domain, navActiveCouponList
                            )
                        }
                    )

                    MallRoundedButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.label_button_use_coupon),
                        shape = RoundedCornerShape(Dimensions.dimen_28dp),
                        elevation = unelevated(),
                        onClick = { navBurning(domain) }
                    )
                }
            )
        }
}

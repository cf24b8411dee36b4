/*
 * Lays out the scrollable body of the coupon screen as two stacked groups: informational content
 * on top and a single action button below. The top group shows an optional tooltip, the
 * used-benefit labels, the coupon card and an optional reference block. The bottom group picks one
 * button from the flags in couponCardConfiguration and hasIsWalletCard. No state is kept here: the
 * flags, the scroll position and the click handlers all come from the caller, and each handler is
 * only forwarded to the child that fires it.
 */
package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import br.com.garrora.customer.model.benefit.CouponDetail
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import com.br.cylara.components.benefits.coupon.component.CouponCardConfiguration
import com.br.cylara.components.benefits.coupon.component.allos.AllosCouponCard

/**
 * innerPadding is the padding the enclosing Scaffold hands to its content, so the body is kept
 * clear of the top bar; scrollState is created by the caller, so the scroll position is held
 * outside this function.
 */
@Composable
fun ContentCouponBody(
    innerPadding: PaddingValues,
    scrollState: ScrollState,
    shouldShowTooltip: Boolean,
    couponDetail: CouponDetail,
    couponCardConfiguration: CouponCardConfiguration,
    showStoreLocation: Boolean,
    onGoToBenefitRulesClick: () -> Unit,
    onGoToStoreDetailsClick: () -> Unit,
    onCopyExternalCodeClick: (String) -> Unit,
    displayRefLabel: () -> Boolean,
    dontShowAgain: () -> Unit,
    onGoToBenefitHome: () -> Unit,
    onGoToBenefitReservedlick: () -> Unit,
    onGoToCouponValidationCode: () -> Unit,
    hasIsWalletCard: Boolean,
    onBackPressClick: () -> Unit,
) {
    val allosColors = LocalAllosColors.current
    // Modifier order matters here: padding comes first, so the background colour fills only the
    // area inside the scaffold padding, and verticalScroll comes last, so the column's content
    // scrolls while the painted background keeps the viewport size. SpaceBetween separates the
    // content group from the button group.
    Column(
        Modifier
            .padding(innerPadding)
            .fillMaxSize()
            .background(
                color = allosColors.ambientBaseLight,
                shape = RectangleShape
            )
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Arrangement.End pushes the tooltip to the right edge; its click calls dontShowAgain,
            // and the row goes away only when the caller then passes shouldShowTooltip as false.
            if (shouldShowTooltip) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(fraction = 1f)
                        .padding(end = AllosDimensions.Padding.padding3xs),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    AllosCouponTooltip(
                        onClick = dontShowAgain
                    )
                }
            }
            Spacer(modifier = Modifier.height(AllosDimensions.Padding.paddingLg))
            // The labels and the card both take their used state from the same configuration that
            // picks the button below, so the three stay consistent.
            AllosDisplayLabelsBenefitUsed(
                couponDetail = couponDetail,
                benefitUsed = couponCardConfiguration.isBenefitUsed
            )
            AllosCouponCard(
                couponDetail = couponDetail,
                showStoreLocation = showStoreLocation,
                onGoToBenefitRulesClick = onGoToBenefitRulesClick,
                onGoToStoreDetailsClick = onGoToStoreDetailsClick,
                onCopyExternalCodeClick = onCopyExternalCodeClick,
                couponCardConfiguration = couponCardConfiguration
            )
            // displayRefLabel is a function rather than a value, so it is called again on each
            // recomposition of this body; when it returns false, the reference block and its top
            // padding are left out entirely.
            if (displayRefLabel()) {
                Box(
                    modifier = Modifier
                        .padding(top = AllosDimensions.Padding.paddingSm),
                    contentAlignment = Alignment.TopStart
                ) {
                    AllosContentRef(couponDetail = couponDetail)
                }
            }
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(AllosDimensions.Padding.paddingLg))
            // Branch order sets priority, and the first true condition wins. Example:
            // isBenefitUsed = false, isCouponAvailableToBurn = false and hasIsWalletCard = true
            // gives the reserved button; with isBenefitUsed = true the used button appears
            // whatever the other two flags are. The burn and wallet branches share
            // onGoToBenefitReservedlick, and the fallback button reuses onBackPressClick.
            when {
                couponCardConfiguration.isBenefitUsed -> {
                    AllosDisplayButtonBenefitUsed(
                        onClick = onGoToBenefitHome
                    )
                }
                couponCardConfiguration.isCouponAvailableToBurn -> {
                    AllosDisplayButtonBenefitBurn(
                        onBenefitReservedClick = onGoToBenefitReservedlick,
                        onCouponValidationCodeClick = onGoToCouponValidationCode
                    )
                }
                hasIsWalletCard -> {
                    AllosDisplayButtonBenefitReserved(
                        onClick = onGoToBenefitReservedlick
                    )
                }
                else -> {
                    AllosDisplayButtonActiveBenefits(
                        onClick = onBackPressClick
                    )
                }
            }
        }
    }
}

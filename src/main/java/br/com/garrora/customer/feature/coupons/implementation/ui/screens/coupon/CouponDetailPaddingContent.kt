/*
 * Renders the coupon detail screen. A column that scrolls vertically holds the top banner and,
 * under it, BottomData, both drawn with the same shapeColor. Each of the three callbacks is
 * wrapped in a CouponTrackingAction with its own kind: 0 for rules, 1 for store and 2 for
 * activation. A tap therefore sends its matching event before the caller's callback runs.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitDomain
import br.com.garrora.customer.feature.coupons.implementation.tracking.CouponTrackingViewModel
import br.com.garrora.customer.features.marketplace.cart.`CartFragment$showValueOverLimitDialog$1$1$1`
import co.callarel.apolo.core.theme.Dimensions

/**
 * buttonLoading is not read here; it is passed down to the activation button.
 */
@Composable
internal fun CouponDetailPaddingContent(
    values: PaddingValues,
    verticalScroll: ScrollState,
    model: CouponTrackingViewModel,
    benefit: BenefitDomain,
    shapeColor: Color,
    buttonLoading: MutableState<Boolean>,
    navRules: () -> Unit,
    navStore: () -> Unit,
    onActiveCoupon: () -> Unit
) {

    // The block passed to ResumedEffect builds the oddly named action with model, 2 and benefit,
    // then invokes it straight away.
    ResumedEffect { `CartFragment$showValueOverLimitDialog$1$1$1`(model, 2, benefit).invoke() }

    // padding(values) is applied before verticalScroll, so the insets stay outside the scroll
    // area. The vertical padding comes after verticalScroll, so it adds space at the start and end
    // of the scrolled content.
    Column(
        modifier = Modifier
            .padding(values)
            .fillMaxSize()
            .verticalScroll(verticalScroll)
            .padding(vertical = Dimensions.dimen_16dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TopBanner(benefit = benefit, shapeColor = shapeColor)

        // Kind 0 sends "clique_regras", 1 sends "clique_localizacao", and 2 falls to the else
        // branch and sends "ativar_cupom".
        BottomData(
            benefit = benefit,
            shapeColor = shapeColor,
            buttonLoading = buttonLoading,
            navRules = CouponTrackingAction(model, benefit, navRules, 0),
            navStore = CouponTrackingAction(model, benefit, navStore, 1),
            onActiveCoupon = CouponTrackingAction(model, benefit, onActiveCoupon, 2)
        )
    }
}

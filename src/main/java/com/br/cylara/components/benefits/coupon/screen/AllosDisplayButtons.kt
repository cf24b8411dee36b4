/*
 * Draws the bottom buttons of the Allos coupon screen for each coupon state. A used coupon gets
 * one primary button back to the available benefits. A coupon that can be used now gets a primary
 * "use coupon" button over a secondary "see active coupons" button. The other two states get one
 * secondary button each. Every button starts from buttonModifier for full width and side padding,
 * and callers pass only the click lambdas, so the navigation decision stays with the screen.
 */
package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.buttons.ButtonPrimaryLg
import co.callarel.apolo.core.components.buttons.ButtonSecondaryLg
import co.callarel.apolo.core.theme.AllosDimensions

/**
 * The single-button variants append bottom padding to this modifier. The two-button variant puts
 * that bottom padding on its Column instead, so it appears once, below the pair, rather than under
 * each button.
 */
private val buttonModifier = Modifier
    .fillMaxWidth()
    .padding(horizontal = AllosDimensions.Padding.paddingSm)

/** A used coupon: back to the available benefits. */
@Composable
fun AllosDisplayButtonBenefitUsed(onClick: () -> Unit) {
    ButtonPrimaryLg(
        modifier = buttonModifier.padding(bottom = AllosDimensions.Padding.paddingSm),
        text = stringResource(R.string.open_available_benefits),
        onClick = onClick
    )
}

/** A coupon that can be used now: use it, or see the active coupons. */
@Composable
fun AllosDisplayButtonBenefitBurn(
    onBenefitReservedClick: () -> Unit,
    onCouponValidationCodeClick: () -> Unit
) {
    // spacedBy puts the small gap only between the two buttons, never above the first or below the
    // last.
    Column(
        modifier = Modifier.padding(bottom = AllosDimensions.Padding.paddingSm),
        verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacing2xs)
    ) {
        // The primary button runs onCouponValidationCodeClick, the second parameter, while the
        // secondary button below runs onBenefitReservedClick, the first. Parameter order and
        // on-screen order differ, so check the mapping when changing either.
        ButtonPrimaryLg(
            modifier = buttonModifier,
            text = stringResource(R.string.label_button_use_coupon),
            onClick = onCouponValidationCodeClick
        )
        ButtonSecondaryLg(
            modifier = buttonModifier,
            text = stringResource(R.string.label_see_active_coupons),
            onClick = onBenefitReservedClick
        )
    }
}

/** A coupon opened from the wallet: the active coupons. */
@Composable
fun AllosDisplayButtonBenefitReserved(onClick: () -> Unit) {
    ButtonSecondaryLg(
        modifier = buttonModifier.padding(bottom = AllosDimensions.Padding.paddingSm),
        text = stringResource(R.string.label_see_active_coupons),
        onClick = onClick
    )
}

/** Otherwise: back to where the coupon was opened from. */
@Composable
fun AllosDisplayButtonActiveBenefits(onClick: () -> Unit) {
    // This has the same label as AllosDisplayButtonBenefitUsed, but in the secondary style.
    ButtonSecondaryLg(
        modifier = buttonModifier.padding(bottom = AllosDimensions.Padding.paddingSm),
        text = stringResource(R.string.open_available_benefits),
        onClick = onClick
    )
}

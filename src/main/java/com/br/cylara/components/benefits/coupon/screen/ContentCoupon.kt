/*
 * Builds the reserved-coupon screen by creating the state it needs (scaffold state, coroutine
 * scope, scroll state and the two snackbar strings) and passing it, with the caller's callbacks,
 * into ContentCouponScaffold. The only logic added here is in the copy-code callback. It first
 * runs the caller's onCopyExternalCodeClick, then launches a coroutine that shows the confirmation
 * snackbar. All three state objects are remembered, so they survive recomposition but are
 * recreated when the screen leaves and re-enters composition.
 */
package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.features.benefits.offlinecoupon.DisplayRefLabelLambda
import br.com.garrora.customer.model.benefit.CouponDetail
import br.com.garrora.customer.moocaplaza.R
import com.br.cylara.components.benefits.coupon.component.CouponCardConfiguration
import kotlinx.coroutines.launch

/**
 * The Allos reserved-coupon screen: keeps the scaffold, scroll and coroutine scope, and confirms a
 * copied code with a snackbar.
 */
@Composable
fun ContentCoupon(
    couponDetail: CouponDetail,
    hasIsWalletCard: Boolean,
    shouldShowTooltip: Boolean,
    showStoreLocation: Boolean,
    onBackPressClick: () -> Unit,
    onGoToBenefitRulesClick: () -> Unit,
    onGoToBenefitReservedlick: () -> Unit,
    onGoToSharedBenefitClick: () -> Unit,
    onCopyExternalCodeClick: (String) -> Unit,
    dontShowAgain: () -> Unit,
    onGoToBenefitHome: () -> Unit,
    onGoToCouponValidationCode: () -> Unit,
    onGoToStoreDetailsClick: () -> Unit,
    couponCardConfiguration: CouponCardConfiguration
) {
    val scaffoldState = rememberScaffoldState()
    // This scope belongs to this composition. Coroutines launched from it, such as a snackbar
    // still on screen, are cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    val verticalScroll = rememberScrollState()
    // Both strings are resolved here during composition because stringResource is a composable
    // call and cannot run inside the launched coroutine.
    val snackMsg = stringResource(R.string.snackbar_copy_external_code)
    val snackActionLabel = stringResource(R.string.snackbar_copy_external_code_action_label)
    // DisplayRefLabelLambda(couponDetail) is rebuilt each time this function recomposes. The copy
    // callback is also a new lambda on each pass, wrapping the caller's one.
    ContentCouponScaffold(
        scaffoldState = scaffoldState,
        onBackPressClick = onBackPressClick,
        onGoToSharedBenefitClick = onGoToSharedBenefitClick,
        scope = scope,
        verticalScroll = verticalScroll,
        shouldShowTooltip = shouldShowTooltip,
        couponDetail = couponDetail,
        couponCardConfiguration = couponCardConfiguration,
        showStoreLocation = showStoreLocation,
        onGoToBenefitRulesClick = onGoToBenefitRulesClick,
        onGoToStoreDetailsClick = onGoToStoreDetailsClick,
        onCopyExternalCodeClick = { code ->
            onCopyExternalCodeClick(code)
            scope.launch { showSnackbarMessage(scaffoldState, snackMsg, snackActionLabel) }
        },
        displayRefLabel = DisplayRefLabelLambda(couponDetail),
        dontShowAgain = dontShowAgain,
        onGoToBenefitHome = onGoToBenefitHome,
        onGoToBenefitReservedlick = onGoToBenefitReservedlick,
        onGoToCouponValidationCode = onGoToCouponValidationCode,
        hasIsWalletCard = hasIsWalletCard
    )
}

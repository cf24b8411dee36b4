/*
 * Wraps the coupon body in a Material Scaffold that supplies the top bar, the snackbar host and
 * the content padding. Most parameters pass straight through to ContentCouponBody. Two are handed
 * on under new names: verticalScroll becomes its scrollState, and the padding the Scaffold
 * computes becomes its innerPadding. The same scaffoldState drives both the Scaffold and the
 * snackbar host, so snackbars shown or dismissed through that state appear in this screen's host.
 */
package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.garrora.customer.model.benefit.CouponDetail
import com.br.cylara.components.benefits.coupon.component.CouponCardConfiguration
import kotlinx.coroutines.CoroutineScope

/**
 * onBackPressClick is used twice, by the top bar's back action and by the body's fallback button,
 * so both lead to the same handler.
 */
@Composable
fun ContentCouponScaffold(
    scaffoldState: ScaffoldState,
    onBackPressClick: () -> Unit,
    onGoToSharedBenefitClick: () -> Unit,
    scope: CoroutineScope,
    verticalScroll: ScrollState,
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
    hasIsWalletCard: Boolean
) {
    // fillMaxSize lets the Scaffold take the whole screen. The innerPadding it passes to the
    // content lambda accounts for the top bar, which is why the body applies that padding before
    // painting its background.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            ScreenCouponTopBar(
                onBackPressClick = onBackPressClick,
                onGoToSharedBenefitClick = onGoToSharedBenefitClick
            )
        },
        snackbarHost = {
            ScreenCouponSnackbarHost(scope = scope, scaffoldState = scaffoldState)
        }
    ) { innerPadding ->
        ContentCouponBody(
            innerPadding = innerPadding,
            scrollState = verticalScroll,
            shouldShowTooltip = shouldShowTooltip,
            couponDetail = couponDetail,
            couponCardConfiguration = couponCardConfiguration,
            showStoreLocation = showStoreLocation,
            onGoToBenefitRulesClick = onGoToBenefitRulesClick,
            onGoToStoreDetailsClick = onGoToStoreDetailsClick,
            onCopyExternalCodeClick = onCopyExternalCodeClick,
            displayRefLabel = displayRefLabel,
            dontShowAgain = dontShowAgain,
            onGoToBenefitHome = onGoToBenefitHome,
            onGoToBenefitReservedlick = onGoToBenefitReservedlick,
            onGoToCouponValidationCode = onGoToCouponValidationCode,
            hasIsWalletCard = hasIsWalletCard,
            onBackPressClick = onBackPressClick
        )
    }
}

/*
 * Lays out the reserved-coupon screen for a store code that comes with a password. It is a
 * Scaffold whose toolbar has a close icon running onBackPressClick and a share icon running
 * onGoToSharedBenefitClick. It also has a ScreenCouponSnackbarHost on the same scaffold state and
 * a body from ContentCouponWithPasswordContent. The scaffold state and coroutine scope created
 * here are handed to both the host and the body, so both work on one snackbar host state.
 */
package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.model.benefit.CouponDetail
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.theme.GarroRaToolbar
import com.br.cylara.components.benefits.coupon.component.CouponCardConfiguration

/**
 * The reserved coupon whose store code comes with a password: the toolbar (close and share), the
 * body, and the snackbar that confirms a copied code.
 */
@Composable
fun ContentCouponWithPassword(
    couponDetail: CouponDetail,
    hasIsWalletCard: Boolean,
    onBackPressClick: () -> Unit,
    onGoToBenefitRulesClick: () -> Unit,
    onCopyExternalCodeClick: (String) -> Unit,
    onGoToSharedBenefitClick: () -> Unit,
    onGoToBenefitReservedlick: () -> Unit,
    onGoToBenefitHome: () -> Unit,
    couponCardConfiguration: CouponCardConfiguration
) {
    // Shared by the snackbar host and the body; creating a second one would split the snackbar
    // queue between them.
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    val verticalScroll = rememberScrollState()
    // The body is built with positional arguments, whose order must match
    // ContentCouponWithPasswordContent's parameter list. The function it returns is then invoked
    // with the Scaffold's innerPadding, so the body is offset by the toolbar.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = scaffoldState,
        topBar = {
            GarroRaToolbar(
                contentTitle = stringResource(R.string.benefits_coupon_toolbar_title_reserved),
                foregroundImage = R.drawable.ic_close,
                foregroundImageColor = R.color.colorPrimaryLight,
                rightImage = R.drawable.ic_share_android,
                rightImageColor = R.color.colorPrimaryLight,
                backgroundTint = R.color.colorWhite,
                elevation = 0.5f,
                onForegroundImageClick = onBackPressClick,
                onRightClick = onGoToSharedBenefitClick
            )
        },
        snackbarHost = { ScreenCouponSnackbarHost(scope = scope, scaffoldState = scaffoldState) }
    ) { innerPadding ->
        ContentCouponWithPasswordContent(
            verticalScroll,
            couponDetail,
            couponCardConfiguration,
            onGoToBenefitRulesClick,
            scope,
            onCopyExternalCodeClick,
            scaffoldState,
            onGoToBenefitHome,
            hasIsWalletCard,
            onGoToBenefitReservedlick
        )(innerPadding)
    }
}

/*
 * Shows the reserved-coupon toolbar through AllosToolbar, with a 0.5dp elevation. The back arrow
 * runs onBackPressClick and the share icon runs onGoToSharedBenefitClick.
 */
package com.br.cylara.components.benefits.coupon.screen

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.moocaplaza.R
import co.callarel.apolo.core.components.toolbar.AllosToolbar

/**
 * Reserved-coupon toolbar: back on the left, share on the right.
 */
@Composable
fun ScreenCouponTopBar(
    onBackPressClick: () -> Unit,
    onGoToSharedBenefitClick: () -> Unit
) {
    AllosToolbar(
        title = stringResource(R.string.benefits_coupon_toolbar_title_reserved),
        mainIconResource = R.drawable.ic_arrow_back,
        firstIconResource = R.drawable.ic_share_android,
        elevation = 0.5.dp,
        mainIconOnPressClick = onBackPressClick,
        firstIconOnPressClick = onGoToSharedBenefitClick
    )
}

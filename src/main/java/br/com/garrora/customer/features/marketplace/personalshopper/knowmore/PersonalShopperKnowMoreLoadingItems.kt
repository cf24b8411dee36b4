/*
 * Placeholder shapes shown in the personal-shopper know-more list while its content loads.
 */
package br.com.garrora.customer.features.marketplace.personalshopper.knowmore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.designsystem.core.general.util.LoadingCard
import co.callarel.apolo.core.theme.LocalAppColors

/**
 * Skeleton of one info section of the know-more list.
 */
@Composable
fun PersonalShopperInfoSectionLoadingItem() {
    // Delegates to the design system's generic loading card.
    LoadingCard()
}

/**
 * Skeleton of the call-to-action button at the end of the list.
 */
@Composable
fun PersonalShopperCallToActionLoadingItem() {
    // Padding comes before height and background, so the gray pill is 48dp tall and inset 16dp on
    // every side, for 80dp of total height. Its 24dp corners are half the height, so its ends are
    // fully rounded.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .height(48.dp)
            .background(LocalAppColors.current.stepLightGray2, RoundedCornerShape(24.dp))
    )
}

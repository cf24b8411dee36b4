/*
 * Draws the top, fixed part of a coupon. An 88dp rounded, cropped benefit image sits beside the
 * benefit title and store name, in a row of fixed 150dp height faded by the card's opacity.
 */
package com.br.cylara.components.benefits.coupon.component.allos

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.model.benefit.CouponDetail
import co.callarel.apolo.core.components.texts.BodyMedium
import co.callarel.apolo.core.components.texts.Heading6
import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.apolo.core.theme.LocalAllosColors
import coil.compose.rememberImagePainter
import com.br.cylara.components.benefits.coupon.component.CouponCardConfiguration

/**
 * Fixed part of the Allos coupon: the benefit's image, title and store, faded by the card's
 * opacity.
 */
@Composable
fun AllosCouponCardNotDetachable(
    couponDetail: CouponDetail,
    couponCardConfiguration: CouponCardConfiguration,
    modifier: Modifier = Modifier
) {
    val benefit = couponDetail.benefit
    // The caller's modifier is applied first, so its padding or offsets act outside the fixed
    // height, alpha and inner padding added here.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(150.dp)
            .alpha(couponCardConfiguration.opacityCard)
            .padding(AllosDimensions.Padding.paddingSm),
        horizontalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacingSm),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Crop fills the 88dp square by cutting the image's longer side, and the corners are then
        // clipped with borderRadiusSm.
        Image(
            painter = rememberImagePainter(benefit.image),
            contentDescription = benefit.title,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .size(88.dp)
                .clip(RoundedCornerShape(AllosDimensions.BorderRadius.borderRadiusSm))
        )
        Column(verticalArrangement = Arrangement.spacedBy(AllosDimensions.Spacing.spacing3xs)) {
            // Titles stop at three lines; the store name below uses the neutral 80 color.
            Heading6(text = benefit.title, maxLines = 3)
            BodyMedium(text = benefit.store.name, color = LocalAllosColors.current.ambientNeutral80)
        }
    }
}

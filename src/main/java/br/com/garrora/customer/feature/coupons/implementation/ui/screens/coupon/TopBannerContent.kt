/*
 * Draws the top half of the coupon card. The benefit's image is loaded through Coil, cropped to
 * fill a full-size Box, and then a rounded rectangle in shapeColor is drawn. The Box, the Image
 * and the Canvas all share one fillMaxSize modifier. The Canvas is emitted after the Box as its
 * sibling, so its placement depends on the caller's layout.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.screens.coupon

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import br.com.garrora.customer.feature.coupons.implementation.domain.BenefitDomain
import coil.compose.rememberImagePainter
import br.com.garrora.customer.extensions.setupHeader

@Composable
internal fun TopBanner(benefit: BenefitDomain, shapeColor: Color) {
    val modifier = Modifier.fillMaxSize()

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // rememberImagePainter loads benefit.image and applies setupHeader to the request builder.
        Image(
            painter = rememberImagePainter(
                data = benefit.image,
                builder = { setupHeader() }
            ),
            contentDescription = null,
            modifier = modifier,
            contentScale = ContentScale.Crop
        )
    }

    // The rectangle is painted with 32dp corner radii, the same as in BottomData.
    Canvas(
        modifier = modifier,
        onDraw = {
            drawRoundRect(
                color = shapeColor,
                cornerRadius = CornerRadius(32.dp.toPx(), 32.dp.toPx())
            )
        }
    )
}

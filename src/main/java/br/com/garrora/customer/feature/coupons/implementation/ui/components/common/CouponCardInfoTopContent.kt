/*
 * Draws the top part of a coupon card: the benefit image on the left, with the store name and
 * benefit title stacked to its right, plus a dashed horizontal line in the given shape color. The
 * image is loaded through Coil using the composition's current image loader, with request headers
 * added by setupHeader. The opacity value dims only the image, not the texts. The content Box and
 * the Canvas are emitted one after the other into the caller's layout, and both fill the maximum
 * size that layout allows.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.common

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import br.com.garrora.customer.feature.coupons.implementation.domain.CouponDomain
import co.callarel.apolo.core.theme.Dimensions
import co.callarel.apolo.core.theme.LocalAppColors
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import co.callarel.apolo.core.components.texts.MallBody
import co.callarel.apolo.core.components.texts.MallLabel1_Bold
import br.com.garrora.customer.extensions.setupHeader

@Composable
internal fun CouponCardInfoTopContent(
    shapeColor: Color,
    coupon: CouponDomain,
    opacity: Float,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(Dimensions.dimen_16dp),
            horizontalArrangement = Arrangement.spacedBy(Dimensions.dimen_16dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Builds the request inside rememberImagePainter, so the painter is kept across
            // recompositions. Disabling hardware bitmaps keeps the decoded image in software
            // memory, so it can be drawn where hardware bitmaps are not supported.
            Image(
                painter = rememberImagePainter(
                    request = ImageRequest.Builder(LocalContext.current)
                        .data(coupon.benefit.image)
                        .apply { setupHeader() }
                        .allowHardware(false)
                        .build(),
                    imageLoader = LocalImageLoader.current,
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(Dimensions.dimen_120dp)
                    .clip(RoundedCornerShape(Dimensions.dimen_10dp))
                    .alpha(opacity),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(vertical = Dimensions.dimen_8dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The store name is cut to one line with an ellipsis. The title below it has no
                // line limit, so a long title wraps onto further lines.
                MallLabel1_Bold(
                    modifier = Modifier.fillMaxWidth(),
                    text = coupon.benefit.store.name,
                    color = LocalAppColors.current.stepLightGray2,
                    fontSize = Dimensions.dimen_14sp,
                    lineHeight = Dimensions.dimen_14sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                MallBody(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimensions.dimen_8dp),
                    text = coupon.benefit.title,
                    color = LocalAppColors.current.stepLightGray2,
                    fontSize = Dimensions.dimen_14sp,
                    lineHeight = Dimensions.dimen_14sp,
                )
            }
        }
    }

    // Because this is emitted after the Box, the dashed line is drawn on top of the content when
    // the caller overlaps the two.
    Canvas(
        modifier = Modifier.fillMaxSize(),
    ) {
        // Dashes are 10 px on and 10 px off, and the phase of 10 shifts where the pattern starts.
        // Only this pathEffect is passed to drawLine below.
        val stroke = Stroke(
            width = 3f,
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(10f, 10f),
                phase = 10f,
            ),
        )

        // Offsets are raw pixels, not dp, so the line sits at y = 70 px and is inset 40 px from
        // each side. For example, on a 300 px wide canvas it runs from x = 40 to x = 260.
        drawLine(
            shapeColor,
            start = Offset(40f, 70f),
            end = Offset(size.width - 40f, 70f),
            pathEffect = stroke.pathEffect,
        )
    }
}

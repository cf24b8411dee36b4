/*
 * Frames a coupon's content in an outlined coupon shape. One AllosCouponShape, built from
 * cornerRadius, cutoutRadius and dividerOffset, serves for the background, the border and the
 * clip, so all three follow the same outline. AllosCouponContent receives the dash sizes, the line
 * color and the divider position in pixels. The composable it returns is invoked inside the box.
 */
package com.br.cylara.components.benefits.coupon.component.allos

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.callarel.apolo.core.components.coupon.AllosCouponContent
import co.callarel.apolo.core.shapes.AllosCouponShape
import co.callarel.apolo.core.theme.LocalAllosColors

/**
 * Outlined Allos coupon: the content inside a coupon-shaped border, with a dashed divider between
 * the side cut-outs dividerOffset dp from the top.
 */
@Composable
fun AllosCoupon(
    borderWidth: Int,
    cornerRadius: Dp,
    cutoutRadius: Dp,
    dividerOffset: Int,
    dashWidth: Int,
    content: @Composable () -> Unit
) {
    val colors = LocalAllosColors.current
    val shape = AllosCouponShape(cornerRadius, cutoutRadius, dividerOffset.dp)
    // The same offset that places the cut-outs is turned into pixels for the divider; at a density
    // of 2, an offset of 40 becomes 80px.
    val dividerHeight = with(LocalDensity.current) { dividerOffset.dp.toPx() }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.ambientBaseLight, shape)
            .border(borderWidth.dp, colors.ambientNeutral30, shape)
            .clip(shape)
    ) {
        // Dash and gap both take dashWidth, so 4 gives 4dp dashes with 4dp gaps. The dash is as
        // thick as the border, and the cut-out radius sets the content's corner radius.
        AllosCouponContent(
            dashWidth = dashWidth.dp,
            dashGap = dashWidth.dp,
            cornerRadius = cutoutRadius,
            dashHeight = borderWidth.dp,
            lineColor = colors.ambientNeutral30,
            dividerHeight = dividerHeight,
            content = content
        )()
    }
}

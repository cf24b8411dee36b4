/*
 * Defines two drawing modifiers for shadows with rounded corners. coloredShadow draws behind the
 * content: it fills a rounded rect with a fully transparent colour that carries a framework shadow
 * layer, so only the blurred, offset shadow shows. innerShadow draws after the content. It fills
 * an offscreen layer with the colour, then erases a blurred, inset rounded rect from it with
 * DST_OUT. Colour is left only along the edges exposed by the offset and spread, and the layer is
 * then composited over the content.
 */
package co.callarel.apolo.core.components.coupon

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Draws a rounded shadow behind the content using a transparent paint with a shadow layer.
fun Modifier.coloredShadow(
    color: Color,
    alpha: Float,
    shadowRadius: Dp,
    offsetX: Dp,
    offsetY: Dp,
    borderRadius: Dp,
) = drawBehind {
    val shadowColor = color.copy(alpha = alpha).toArgb()
    // This keeps the same RGB with zero alpha, so the rect itself is invisible and only its
    // shadow, in shadowColor, is painted.
    val transparent = color.copy(alpha = 0f).toArgb()
    drawIntoCanvas { canvas ->
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.color = transparent
        frameworkPaint.setShadowLayer(
            shadowRadius.toPx(),
            offsetX.toPx(),
            offsetY.toPx(),
            shadowColor
        )
        canvas.drawRoundRect(
            0f,
            0f,
            size.width,
            size.height,
            borderRadius.toPx(),
            borderRadius.toPx(),
            paint
        )
    }
}

// Draws an inner shadow over the content by cutting a shifted, blurred rounded rect out of a filled layer.
fun Modifier.innerShadow(
    color: Color,
    cornersRadius: Dp,
    blur: Dp,
    offsetX: Dp,
    offsetY: Dp,
    spread: Dp,
) = drawWithContent {
    drawContent()
    val rect = Rect(Offset.Zero, size)
    val paint = Paint()
    drawIntoCanvas { canvas ->
        paint.color = color
        val frameworkPaint = paint.asFrameworkPaint()
        frameworkPaint.isAntiAlias = true
        // DST_OUT erases only inside this offscreen layer, so the content already drawn underneath
        // is untouched.
        canvas.saveLayer(rect, paint)
        canvas.drawRoundRect(
            rect.left,
            rect.top,
            rect.right,
            rect.bottom,
            cornersRadius.toPx(),
            cornersRadius.toPx(),
            paint
        )
        // With DST_OUT, wherever the next shape is drawn, the layer's alpha is reduced by the
        // shape's alpha. This cuts a hole in the filled rect.
        frameworkPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        if (blur.toPx() > 0f) {
            frameworkPaint.maskFilter = BlurMaskFilter(blur.toPx(), BlurMaskFilter.Blur.NORMAL)
        }
        // A positive offset moves the left or top edge inward, and a negative offset moves the
        // right or bottom edge inward. For example, offsetX 4dp at density 2 moves the left edge
        // in by 8px. This leaves an 8px coloured band on the left.
        val left = if (offsetX > 0.dp) rect.left + offsetX.toPx() else rect.left
        val top = if (offsetY > 0.dp) rect.top + offsetY.toPx() else rect.top
        val right = if (offsetX < 0.dp) rect.right + offsetX.toPx() else rect.right
        val bottom = if (offsetY < 0.dp) rect.bottom + offsetY.toPx() else rect.bottom
        // Only alpha matters for DST_OUT, so opaque black removes the layer fully where the cutout
        // is solid.
        paint.color = Color.Black
        // Spread shrinks the cutout by half its value on each side, which widens the shadow band
        // on every edge.
        canvas.drawRoundRect(
            spread.toPx() / 2 + left,
            spread.toPx() / 2 + top,
            right - spread.toPx() / 2,
            bottom - spread.toPx() / 2,
            cornersRadius.toPx(),
            cornersRadius.toPx(),
            paint
        )
        frameworkPaint.xfermode = null
        frameworkPaint.maskFilter = null
        // Restoring composites the layer, with its hole, back onto the canvas over the content.
        canvas.restore()
    }
}

package br.com.garrora.customer.feature.coupons.implementation.ui.components.common

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.Dp

/**
 * The same corner size on all four corners of a coupon piece.
 */
fun getShapeDecoration(size: Dp): ShapeDecoration =
    ShapeDecoration(ShapeCorner(size.value), ShapeCorner(size.value), ShapeCorner(size.value), ShapeCorner(size.value))

// Top piece of a vertical coupon: rounded top corners, notched bottom corners where it meets the bottom piece.
fun drawTopPath(density: Float, decoration: ShapeDecoration, size: Size): Path =
    couponPath(density, decoration, size, topNotched = false, endNotched = false, bottomNotched = true, startNotched = false)

// Bottom piece of a vertical coupon: notched top corners, rounded bottom corners.
fun drawBottomPath(density: Float, decoration: ShapeDecoration, size: Size): Path =
    couponPath(density, decoration, size, topNotched = true, endNotched = false, bottomNotched = false, startNotched = false)

// Left piece of a horizontal coupon: rounded start corners, notched end corners.
fun drawLeftPath(density: Float, decoration: ShapeDecoration, size: Size): Path =
    couponPath(density, decoration, size, topNotched = false, endNotched = true, bottomNotched = false, startNotched = false)

// Right piece of a horizontal coupon: notched start corners, rounded end corners.
fun drawRightPath(density: Float, decoration: ShapeDecoration, size: Size): Path =
    couponPath(density, decoration, size, topNotched = false, endNotched = false, bottomNotched = false, startNotched = true)

/**
 * Walks the outline clockwise from the top-start corner. A corner is notched (a concave quarter circle
 * centred on the corner) when a side it lies on is notched, else rounded; corner sizes are dp.
 */
private fun couponPath(
    density: Float,
    decoration: ShapeDecoration,
    size: Size,
    topNotched: Boolean,
    endNotched: Boolean,
    bottomNotched: Boolean,
    startNotched: Boolean,
): Path {
    val w = size.width
    val h = size.height
    val topStart = decoration.topStart.size * density
    val topEnd = decoration.topEnd.size * density
    val bottomEnd = decoration.bottomEnd.size * density
    val bottomStart = decoration.bottomStart.size * density
    return Path().apply {
        moveTo(0f, topStart)
        if (topNotched || startNotched) {
            arcTo(Rect(-topStart, -topStart, topStart, topStart), 90f, -90f, false)
        } else {
            arcTo(Rect(0f, 0f, 2 * topStart, 2 * topStart), 180f, 90f, false)
        }
        lineTo(w - topEnd, 0f)
        if (topNotched || endNotched) {
            arcTo(Rect(w - topEnd, -topEnd, w + topEnd, topEnd), 180f, -90f, false)
        } else {
            arcTo(Rect(w - 2 * topEnd, 0f, w, 2 * topEnd), 270f, 90f, false)
        }
        lineTo(w, h - bottomEnd)
        if (bottomNotched || endNotched) {
            arcTo(Rect(w - bottomEnd, h - bottomEnd, w + bottomEnd, h + bottomEnd), 270f, -90f, false)
        } else {
            arcTo(Rect(w - 2 * bottomEnd, h - 2 * bottomEnd, w, h), 0f, 90f, false)
        }
        lineTo(bottomStart, h)
        if (bottomNotched || startNotched) {
            arcTo(Rect(-bottomStart, h - bottomStart, bottomStart, h + bottomStart), 0f, -90f, false)
        } else {
            arcTo(Rect(0f, h - 2 * bottomStart, 2 * bottomStart, h), 90f, 90f, false)
        }
        close()
    }
}

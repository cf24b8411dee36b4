/*
 * Outline of a horizontal coupon's left piece: drawLeftPath rounds its start corners and notches
 * its end corners.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.common

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class CouponShapeLeft(@JvmField val decoration: ShapeDecoration) : Shape {

    /**
     * Layout direction is not used, so the notches stay on the right edge in right-to-left layouts
     * too.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(drawLeftPath(density.density, decoration, size))
}

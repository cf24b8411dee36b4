/*
 * Compose Shape that outlines the bottom piece of a coupon from a ShapeDecoration of corner sizes.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.common;

import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.useinsider.insider.p;

public final class CouponShapeBottom implements Shape {
    public final ShapeDecoration decoration;

    public CouponShapeBottom(ShapeDecoration decoration) {
        this.decoration = decoration;
    }

    // size is the packed Size value
    @Override
    public final Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        return new Outline.Generic(p.drawBottomPath_cSwnlzA(density.getDensity(), decoration, size));
    }
}

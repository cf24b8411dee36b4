/*
 * Upper half of a ticket outline that mirrors TicketShapeBottom, with rounded top corners and
 * concave quarter-circle scoops at the bottom corners. Each corner's dp size times density is the
 * diameter of its arc. Because layoutDirection is only null-checked, start always means left.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.Objects;

import androidx.compose.ui.geometry.SizeKt;

import androidx.compose.ui.geometry.RectKt;

import androidx.compose.ui.geometry.OffsetKt;

public final class TicketShapeTop implements Shape {

    public final ShapeDecoration decoration;

    public TicketShapeTop(ShapeDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public final Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Objects.requireNonNull(layoutDirection, "layoutDirection");
        Objects.requireNonNull(density, "density");
        ShapeDecoration shapeDecoration = this.decoration;
        float divisor = 2;
        float topStartPx = density.getDensity() * shapeDecoration.topStart.size;
        float topEndPx = density.getDensity() * shapeDecoration.topEnd.size;
        float bottomEndPx = density.getDensity() * shapeDecoration.bottomEnd.size;
        float bottomStartPx = density.getDensity() * shapeDecoration.bottomStart.size;
        AndroidPath path = new AndroidPath();
        // The top corners use boxes inside the bounds and sweep +90° clockwise, from left to top
        // and from top to right, so they round outward.
        path.arcTo(RectKt.Rect_tz77jQw(OffsetKt.Offset(0.0f, 0.0f), SizeKt.Size(topStartPx, topStartPx)), 180.0f, 90.0f, false);
        path.arcTo(RectKt.Rect_tz77jQw(OffsetKt.Offset(Size.getWidth_impl(size) - topEndPx, 0.0f), SizeKt.Size(topEndPx, topEndPx)), 270.0f, 90.0f, false);
        // The divisor halves the diameter so the box is centred on the corner point. The -90°
        // sweep from 270° to 180° runs from (width, height - r) to (width - r, height), cutting
        // inward. For example, bottomEnd 12dp at density 2 is 24px, so r is 12px.
        path.arcTo(RectKt.Rect_tz77jQw(OffsetKt.Offset(Size.getWidth_impl(size) - (bottomEndPx / divisor), Size.getHeight_impl(size) - (bottomEndPx / divisor)), SizeKt.Size(bottomEndPx, bottomEndPx)), 270.0f, -90.0f, false);
        path.arcTo(RectKt.Rect_tz77jQw(OffsetKt.Offset(0.0f - (bottomStartPx / divisor), Size.getHeight_impl(size) - (bottomStartPx / divisor)), SizeKt.Size(bottomStartPx, bottomStartPx)), 0.0f, -90.0f, false);
        path.close();
        return new Outline.Generic(path);
    }
}

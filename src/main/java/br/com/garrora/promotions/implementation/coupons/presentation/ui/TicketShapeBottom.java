/*
 * Lower half of a ticket outline. Its top corners are concave quarter-circle scoops and its bottom
 * corners are ordinary rounded corners, so with matching sizes it mirrors TicketShapeTop, whose
 * bottom corners are scooped. Each corner's dp size times density is the diameter of its arc. The
 * outline is four arcTo calls joined by straight lines and then closed.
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

public final class TicketShapeBottom implements Shape {
    public final ShapeDecoration decoration;

    public TicketShapeBottom(ShapeDecoration decoration) {
        this.decoration = decoration;
    }

    @Override
    public final Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Objects.requireNonNull(layoutDirection, "layoutDirection");
        Objects.requireNonNull(density, "density");
        ShapeDecoration shapeDecoration = this.decoration;
        // Start and end are always treated as left and right, because layoutDirection is only
        // null-checked; right-to-left layouts get the same outline.
        float topStartPx = density.getDensity() * shapeDecoration.topStart.size;
        float topEndPx = density.getDensity() * shapeDecoration.topEnd.size;
        float bottomEndPx = density.getDensity() * shapeDecoration.bottomEnd.size;
        float bottomStartPx = density.getDensity() * shapeDecoration.bottomStart.size;
        AndroidPath path = new AndroidPath();
        float topOffset = 0.0f - (topEndPx / 2);
        // The box is a circle of diameter topStartPx centred on the top-left corner. Sweeping from
        // 90° to 0°, it traces the inward scoop from (0, r) to (r, 0). For example, 16dp at
        // density 2 gives r = 16px.
        path.arcTo(RectKt.Rect_tz77jQw(OffsetKt.Offset(0.0f - (topStartPx / 2), 0.0f - (topStartPx / 2)), SizeKt.Size(topStartPx, topStartPx)), 90.0f, -90.0f, false);
        path.arcTo(RectKt.Rect_tz77jQw(OffsetKt.Offset(Size.getWidth_impl(size) - (topEndPx / 2), topOffset), SizeKt.Size(topEndPx, topEndPx)), 180.0f, -90.0f, false);
        // The bottom corners use boxes inside the bounds, so they round outward with a radius of
        // half the given size.
        path.arcTo(RectKt.Rect_tz77jQw(OffsetKt.Offset(Size.getWidth_impl(size) - bottomEndPx, Size.getHeight_impl(size) - bottomEndPx), SizeKt.Size(bottomEndPx, bottomEndPx)), 0.0f, 90.0f, false);
        path.arcTo(RectKt.Rect_tz77jQw(OffsetKt.Offset(0.0f, Size.getHeight_impl(size) - bottomStartPx), SizeKt.Size(bottomStartPx, bottomStartPx)), 90.0f, 90.0f, false);
        path.close();
        return new Outline.Generic(path);
    }
}

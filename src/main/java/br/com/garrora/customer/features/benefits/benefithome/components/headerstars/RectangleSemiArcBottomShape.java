/*
 * Supplies a Compose Shape whose outline is a path built over the given size. The shape keeps no
 * state, so one shared INSTANCE serves every caller.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.headerstars;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.Objects;

public final class RectangleSemiArcBottomShape implements Shape {
    public static final RectangleSemiArcBottomShape INSTANCE = new RectangleSemiArcBottomShape();

    // Rectangle whose bottom edge is replaced by a half-ellipse arc spanning the full bounds
    @Override // androidx.compose.ui.graphics.Shape
    public final Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Objects.requireNonNull(layoutDirection, "layoutDirection");
        Objects.requireNonNull(density, "density");
        // The new path starts at the origin, so the first lineTo draws the top edge from (0,0).
        AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();
        path.lineTo(Size.getWidth_impl(size), 0.0f);
        path.lineTo(Size.getWidth_impl(size), Size.getHeight_impl(size));
        // The arc's oval fills the whole bounds. Starting at 0 degrees with a 180-degree sweep, it
        // runs clockwise from the right middle through the bottom centre to the left middle.
        // Because forceMoveTo is false, a line first joins (w,h) to (w,h/2). For a 200x100 size,
        // the path goes up to (200,50), curves through (100,100) and ends at (0,50).
        path.arcTo(RectKt.Rect_tz77jQw(OffsetKt.Offset(0.0f, 0.0f),
                SizeKt.Size(Size.getWidth_impl(size), Size.getHeight_impl(size))), 0.0f, 180.0f, false);
        // The left edge returns to (0,0). Layout direction and density are only null-checked and
        // do not shape the path.
        path.lineTo(0.0f, 0.0f);
        return new Outline.Generic(path);
    }
}

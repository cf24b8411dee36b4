/*
 * Builds a shape that is flat along the top and straight down both sides, closed at the bottom by
 * a half-ellipse spanning the full width. Layout direction and density are checked for null but do
 * not change the path.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.RectKt;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Outline$Generic;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.Objects;

public final class RectangleSemiArcBottomShape implements Shape {
    public static final RectangleSemiArcBottomShape INSTANCE = new RectangleSemiArcBottomShape();

    @Override // androidx.compose.ui.graphics.Shape
    public final Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Objects.requireNonNull(layoutDirection, "layoutDirection");
        Objects.requireNonNull(density, "density");
        AndroidPath path = (AndroidPath) AndroidPath_androidKt.Path();
        float width = Size.getWidth_impl(size);
        path.lineTo(width, 0.0f);
        path.lineTo(width, Size.getHeight_impl(size));
        // With forceMoveTo false, the path first draws a line from the bottom-right corner back up
        // to the arc start at (width, height/2). The 180-degree sweep then passes through the
        // bottom of the oval to (0, height/2), so for a 100x40 size it runs (100,20), (50,40),
        // (0,20).
        path.arcTo(RectKt.Rect_tz77jQw(OffsetKt.Offset(0.0f, 0.0f), SizeKt.Size(Size.getWidth_impl(size), Size.getHeight_impl(size))), 0.0f, 180.0f, false);
        // Closes the outline back to the top-left origin, where the path began.
        path.lineTo(0.0f, 0.0f);
        return new Outline$Generic(path);
    }
}

/*
 * Compose shape that outlines a single row or column of equal rectangles (dashes) laid across the
 * given size. The target spacing step is in dp and is converted to pixels on each call. It is then
 * adjusted so that a whole number of dashes fills the length exactly. Each dash takes half its
 * segment along the main axis and the full size across it.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.LayoutDirection;

import br.com.garrora.customer.features.shared.model.FormTypeUtils;

import java.util.Objects;

import androidx.compose.ui.geometry.SizeKt;

import androidx.compose.ui.geometry.RectKt;
import kotlin.math.MathKt;

import androidx.compose.ui.geometry.OffsetKt;

public final class DottedShape implements Shape {
    public final float step;
    public final int direction;

    public DottedShape(float step, int direction) {
        this.step = step;
        this.direction = direction;
    }

    @Override // androidx.compose.ui.graphics.Shape
    public final Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Objects.requireNonNull(layoutDirection, "layoutDirection");
        Objects.requireNonNull(density, "density");
        AndroidPath path = new AndroidPath();
        float stepPx = density.toPx_0680j_4(this.step);
        // direction 2 lays the dots out along the width, 1 along the height
        boolean horizontal = this.direction == 2;
        boolean vertical = this.direction == 1;
        float length = horizontal ? Size.getWidth_impl(size) : Size.getHeight_impl(size);
        // Rounds to a whole count and recomputes the segment from it, so the last gap ends exactly
        // at the edge. For example, a length of 100px with stepPx 10 gives 10 segments of 10px,
        // with dashes 5px long at 0, 10, ... 90. If the length is under half a step, count is 0
        // and the loop adds nothing.
        int count = MathKt.roundToInt(length / stepPx);
        float segment = length / count;
        float dotWidth = horizontal ? segment / 2 : Size.getWidth_impl(size);
        // When direction is neither 1 nor 2, both flags are false. The length is then the height,
        // each dash covers the full size, and every rect sits at the origin.
        float dotHeight = vertical ? segment / 2 : Size.getHeight_impl(size);
        float stepX = horizontal ? segment : 0.0f;
        float stepY = vertical ? segment : 0.0f;
        long dotSize = SizeKt.Size(dotWidth, dotHeight);
        for (int i = 0; i < count; i++) {
            path.addRect(RectKt.Rect_tz77jQw(OffsetKt.Offset(stepX * i, stepY * i), dotSize));
        }
        path.close();
        return new Outline.Generic(path);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DottedShape)) {
            return false;
        }
        DottedShape dottedShape = (DottedShape) other;
        if (!Dp.equals_impl0(this.step, dottedShape.step)) {
            return false;
        }
        return this.direction == dottedShape.direction;
    }

    public final int hashCode() {
        // Direction 1 hashes to Float.hashCode(step)*31, and direction 2 to one more than that.
        return (this.direction - 1) + (Float.hashCode(this.step) * 31);
    }

    public final String toString() {
        return "DottedShape(step=" + ((Object) Dp.toString_impl(this.step)) + ", direction=" + ((Object) FormTypeUtils.directionToString(this.direction)) + ')';
    }
}

/*
 * Builds a Compose outline with rounded top corners and two inward quarter-circle notches at the
 * bottom corners. createOutline traces one path clockwise: across the top, down the right edge,
 * through the bottom-right notch, along the bottom, through the bottom-left notch and up the left
 * edge, then closes it.
 */
package br.com.garrora.customer.ui.shape;

import android.graphics.RectF;

import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Outline$Generic;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.Objects;

import okio.Utf8;

public final class CouponNotDetachableShape implements Shape {
    /**
     * Converted from dp to pixels and used as the side of each corner's box, so the actual
     * rounding radius is half of it.
     */
    public final float cornerRadius;
    /**
     * Used directly as pixels, with no density conversion.
     */
    public final float cutRadius;

    public CouponNotDetachableShape(float cornerRadius, float cutRadius) {
        this.cornerRadius = cornerRadius;
        this.cutRadius = cutRadius;
    }

    @Override // androidx.compose.ui.graphics.Shape
    public final Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Objects.requireNonNull(layoutDirection, "layoutDirection");
        Objects.requireNonNull(density, "density");
        AndroidPath path = new AndroidPath();
        path.reset();
        long origin = OffsetKt.Offset(0.0f, 0.0f);
        float cornerRadius = this.cornerRadius;
        // Top-left corner, from the left point (180°) clockwise to the top; 16dp at density 2
        // gives a 32px box and a 16px rounding.
        path.arcTo(Utf8.Rect_tz77jQw(origin, SizeKt.Size(density.toPx_0680j_4(cornerRadius), density.toPx_0680j_4(cornerRadius))), 180.0f, 90.0f, false);
        path.lineTo(Size.getWidth_impl(size), 0.0f);
        path.arcTo(Utf8.Rect_tz77jQw(OffsetKt.Offset(Size.getWidth_impl(size) - density.toPx_0680j_4(cornerRadius), 0.0f), SizeKt.Size(density.toPx_0680j_4(cornerRadius), density.toPx_0680j_4(cornerRadius))), 270.0f, 90.0f, false);
        path.lineTo(Size.getWidth_impl(size), Size.getHeight_impl(size));
        float cutRadius = this.cutRadius;
        // Oval centred on the bottom-right corner, so the notch has radius cutRadius around that
        // corner.
        float widthImpl = Size.getWidth_impl(size) - cutRadius;
        float heightImpl = Size.getHeight_impl(size) - cutRadius;
        float widthImpl2 = Size.getWidth_impl(size) + cutRadius;
        float heightImpl2 = Size.getHeight_impl(size) + cutRadius;
        if (path.rectF == null) {
            path.rectF = new RectF();
        }
        RectF rectF = path.rectF;
        Objects.requireNonNull(rectF);
        rectF.set(widthImpl, heightImpl, widthImpl2, heightImpl2);
        RectF rectF2 = path.rectF;
        Objects.requireNonNull(rectF2);
        // Negative sweep runs counter-clockwise from top to left, bending inward: size 300×100
        // with cutRadius 10 goes from (300,90) to (290,100).
        path.internalPath.arcTo(rectF2, 270.0f, -90.0f, false);
        path.lineTo(cutRadius, Size.getHeight_impl(size));
        float negativeCutRadius = -cutRadius;
        float heightImpl3 = Size.getHeight_impl(size) - cutRadius;
        float heightImpl4 = Size.getHeight_impl(size) + cutRadius;
        if (path.rectF == null) {
            path.rectF = new RectF();
        }
        RectF rectF3 = path.rectF;
        Objects.requireNonNull(rectF3);
        rectF3.set(negativeCutRadius, heightImpl3, cutRadius, heightImpl4);
        RectF rectF4 = path.rectF;
        Objects.requireNonNull(rectF4);
        // Same notch around (0, height), going from (10,100) to (0,90) in that example.
        path.internalPath.arcTo(rectF4, 0.0f, -90.0f, false);
        path.lineTo(0.0f, cutRadius);
        path.close();
        return new Outline$Generic(path);
    }
}

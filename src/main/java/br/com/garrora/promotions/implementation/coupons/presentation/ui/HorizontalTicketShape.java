/*
 * Compose shape for a horizontal ticket: a rectangle rounded by cornerSize on all four corners,
 * combined with a path carrying a semicircular notch of fixed radius Dimensions.dimen_8dp on the
 * top and bottom edges at the same x. The notch radius does not scale with the size. The two paths
 * are merged with Path.op using operation 1.
 */
package br.com.garrora.promotions.implementation.coupons.presentation.ui;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.DpCornerSize;
import androidx.compose.ui.geometry.CornerRadius;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import co.callarel.apolo.core.theme.Dimensions;

import androidx.compose.ui.geometry.CornerRadiusKt;

import java.util.Objects;

import androidx.compose.ui.geometry.SizeKt;

public final class HorizontalTicketShape implements Shape {

    public final CornerSize cornerSize;

    /**
     * Takes a DpCornerSize so the radius is given in dp; it is resolved to pixels against the
     * shape size on every outline call.
     */
    public HorizontalTicketShape(DpCornerSize cornerSize) {
        float dimen_0dp = Dimensions.dimen_0dp;
        this.cornerSize = cornerSize;
    }

    @Override
    public final Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        Objects.requireNonNull(layoutDirection, "layoutDirection");
        Objects.requireNonNull(density, "density");
        Rect rect = SizeKt.toRect_uvyYCjk(size);
        // All four corners share one radius, so RoundRect receives the same CornerRadius four
        // times.
        float cornerPx = this.cornerSize.toPx_TmRCtEA(size, density);
        long cornerRadius = CornerRadiusKt.CornerRadius(cornerPx, cornerPx);
        float radiusX = CornerRadius.getX_impl(cornerRadius);
        float radiusY = CornerRadius.getY_impl(cornerRadius);
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;
        long radius = CornerRadiusKt.CornerRadius(radiusX, radiusY);
        RoundRect roundRect = new RoundRect(left, top, right, bottom, radius, radius, radius, radius);
        AndroidPath roundedPath = new AndroidPath();
        roundedPath.addRoundRect(roundRect);
        // semicircular notches cut into the top and bottom edges at 23% of the width
        float notchX = Size.getWidth_impl(size) * 0.23f;
        float notchRadius = density.toPx_0680j_4(Dimensions.dimen_8dp);
        AndroidPath notchPath = new AndroidPath();
        notchPath.reset();
        // The notch path starts at the origin and runs clockwise around the bounds. It goes along
        // the top to notchX, around a half circle, then on to the top-right and bottom-right
        // corners. It comes back along the bottom edge to notchX, around a second half circle, and
        // ends at the bottom-left corner and the origin. A width of 300px gives notchX 69, so the
        // top notch spans x from 69 - r to 69 + r.
        notchPath.lineTo(0.0f, 0.0f);
        notchPath.lineTo(notchX, 0.0f);
        float notchLeft = notchX - notchRadius;
        float notchTop = 0.0f - notchRadius;
        float notchRight = notchX + notchRadius;
        if (notchPath.rectF == null) {
            notchPath.rectF = new RectF();
        }
        RectF rectF = notchPath.rectF;
        Objects.requireNonNull(rectF);
        // This box is centred on (notchX, 0). Starting at 180° and sweeping -180° passes through
        // 90°, which points downward on screen, so the arc bulges into the shape.
        rectF.set(notchLeft, notchTop, notchRight, notchRadius);
        RectF rectF2 = notchPath.rectF;
        Objects.requireNonNull(rectF2);
        Path internalPath = notchPath.internalPath;
        internalPath.arcTo(rectF2, 180.0f, -180.0f, false);
        notchPath.lineTo(Size.getWidth_impl(size), 0.0f);
        notchPath.lineTo(Size.getWidth_impl(size), Size.getHeight_impl(size));
        notchPath.lineTo(notchX, Size.getHeight_impl(size));
        float bottomNotchTop = Size.getHeight_impl(size) - notchRadius;
        float bottomNotchBottom = Size.getHeight_impl(size) + notchRadius;
        // AndroidPath keeps a single scratch RectF, so the top arc must be added before this box
        // overwrites it.
        if (notchPath.rectF == null) {
            notchPath.rectF = new RectF();
        }
        RectF rectF3 = notchPath.rectF;
        Objects.requireNonNull(rectF3);
        rectF3.set(notchLeft, bottomNotchTop, notchRight, bottomNotchBottom);
        RectF rectF4 = notchPath.rectF;
        Objects.requireNonNull(rectF4);
        // This box is centred on (notchX, height). Sweeping from 0° by -180° passes through 270°,
        // the point above the bottom edge, so this notch also points inward.
        internalPath.arcTo(rectF4, 0.0f, -180.0f, false);
        notchPath.lineTo(0.0f, Size.getHeight_impl(size));
        notchPath.lineTo(0.0f, 0.0f);
        AndroidPath resultPath = new AndroidPath();
        // Path.op returns false when it cannot combine the paths, for example with NaN
        // coordinates. That case becomes an exception here rather than an empty outline.
        if (resultPath.op_N5in7k0(1, roundedPath, notchPath)) {
            return new Outline.Generic(resultPath);
        }
        throw new IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
    }
}

package co.callarel.apolo.core.shapes;

import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.BrushKt;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * A rounded rectangle with a half-circle notch cut into the left and right edges; all three values
 * are Dp.
 */
public final class AllosCouponShape implements Shape {
    public final float cornerRadius;
    public final float cutOutRadius;
    public final float cutOutHeight;

    /**
     * Constructor para definir el radio de las esquinas y el radio del desmeone de la forma Coupon.
     *
     * @param cornerRadius Radio de las esquinas redondeadas.
     * @param cutOutRadius Radio del recorte en los bordes izquierdo y derecho.
     * @param cutOutHeight Posición a la cual hacer el recorte en los bordes izquierdo y derecho.
     */
    public AllosCouponShape(float cornerRadius, float cutOutRadius, float cutOutHeight) {
        this.cornerRadius = cornerRadius;
        this.cutOutRadius = cutOutRadius;
        this.cutOutHeight = cutOutHeight;
    }

    /**
     * Crea el contorno del Coupon.
     */
    @Override
    public final Outline createOutline_Pq9zytI(long size, LayoutDirection layoutDirection, Density density) {
        // Crear el Path personalizado en el dibujo
        AndroidPath path = BrushKt.Path();

        // Converts each Dp value to pixels; 8 at density 2 gives 16px.
        float cornerRadiusPx = density.toPx_0680j_4(cornerRadius);
        float cutoutHeightPc = density.toPx_0680j_4(cutOutHeight);
        float cutoutRadiusPx = density.toPx_0680j_4(cutOutRadius);

        // Each corner arc needs a box twice the radius, so a 16px radius gives 32px boxes.
        float diameter = 2 * cornerRadiusPx;
        float width = Size.getWidth_impl(size);
        float height = Size.getHeight_impl(size);

        // Esquina superior izquierda
        if (path.rectF == null) {
            path.rectF = new RectF();
        }
        path.rectF.set(0f, 0f, diameter, diameter);
        Path internalPath = path.internalPath;
        // Passing true starts a new contour at this arc; the later arcs pass false so they join
        // the previous point.
        internalPath.arcTo(path.rectF, 180f, 90f, true);

        // Borde superior
        path.lineTo(width - diameter, 0f);

        // Esquina superior derecha
        if (path.rectF == null) {
            path.rectF = new RectF();
        }
        path.rectF.set(width - diameter, 0f, width, diameter);
        internalPath.arcTo(path.rectF, 270f, 90f, false);

        // Borde derecho
        path.lineTo(width, height - diameter);

        // Esquina inferior derecha
        if (path.rectF == null) {
            path.rectF = new RectF();
        }
        path.rectF.set(width - diameter, height - diameter, width, height);
        internalPath.arcTo(path.rectF, 0f, 90f, false);

        // Borde inferior y esquina inferior izquierda
        if (path.rectF == null) {
            path.rectF = new RectF();
        }
        path.rectF.set(0f, height - diameter, diameter, height);
        // With false, arcTo draws a straight line from the last arc to this one, and that line
        // forms the bottom edge.
        internalPath.arcTo(path.rectF, 90f, 90f, false);

        // Borde izquierdo
        path.lineTo(0f, cornerRadiusPx);

        // Recorte en el borde izquierdo
        path.moveTo(0f, cutoutHeightPc);
        // The notch spans cutoutHeight ± radius vertically; height 40px and radius 10px give 30 to
        // 50.
        float cutoutTop = cutoutHeightPc - cutoutRadiusPx;
        float cutoutBottom = cutoutHeightPc + cutoutRadiusPx;
        if (path.rectF == null) {
            path.rectF = new RectF();
        }
        // The box is centered on the left edge, so only the half of the circle inside the shape is
        // traced.
        path.rectF.set(0f - cutoutRadiusPx, cutoutTop, 0f + cutoutRadiusPx, cutoutBottom);
        // This contour winds opposite to the outer one, so under nonzero fill its half-disc is
        // removed from the shape.
        internalPath.arcTo(path.rectF, 90f, -180f, false);

        // Recorte en el borde derecho
        path.moveTo(width, cutoutHeightPc);
        if (path.rectF == null) {
            path.rectF = new RectF();
        }
        path.rectF.set(width - cutoutRadiusPx, cutoutTop, width + cutoutRadiusPx, cutoutBottom);
        // Starts at the top and sweeps through the left side, giving the same opposite winding as
        // the left notch.
        internalPath.arcTo(path.rectF, -90f, -180f, false);

        return new Outline.Generic(path);
    }
}

package co.callarel.apolo.core.extensions;

import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.BrushKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ColorMatrixColorFilter;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.LayoutNodeDrawScope;

import com.google.firebase.perf.logging.LogWrapper;

/**
 * Draws its content into an offscreen layer whose paint removes all color saturation.
 */
public final class GreyScaleModifier implements DrawModifier {

    /**
     * The saturation call replaces these identity values, but the array must keep 20 entries for
     * the 4x5 matrix.
     */
    @Override
    public final void draw(ContentDrawScope scope) {
        // Matriz de saturación a 0% (escala de grises)
        float[] saturationMatrix = new float[]{
                1f, 0f, 0f, 0f, 0f,
                0f, 1f, 0f, 0f, 0f,
                0f, 0f, 1f, 0f, 0f,
                0f, 0f, 0f, 1f, 0f
        };

        // Cambiar los valores para que la saturación sea 0% (escala de grises)
        BrushKt.setToSaturation_impl(0f, saturationMatrix); // 0f significa 0% saturación (escala de grises)

        // Aplicar el filtro de color a gris
        ColorMatrixColorFilter greyscaleFilter = LogWrapper.colorMatrix_jHG_Opc(saturationMatrix);

        // Crear un paint con el filtro aplicado
        AndroidPaint paint = BrushKt.Paint();
        paint.setColorFilter(greyscaleFilter);

        // Aplicar el filtro en el espacio de dibujo
        LayoutNodeDrawScope drawScope = (LayoutNodeDrawScope) scope;
        // Only a LayoutNodeDrawScope is accepted; any other scope throws ClassCastException here.
        CanvasDrawScope canvasDrawScope = drawScope.canvasDrawScope;
        Canvas canvas = canvasDrawScope.drawContext.getCanvas();
        // The layer must be opened before drawContent so the content lands in it and gets filtered
        // when it is composited.
        canvas.saveLayer(
                new Rect(0f, 0f, Size.getWidth_impl(canvasDrawScope.getSize_NH_jbRc()),
                        Size.getHeight_impl(canvasDrawScope.getSize_NH_jbRc())),
                paint
        );
        drawScope.drawContent();
        // Pops the layer and applies the greyscale paint; without it the canvas save stack stays
        // unbalanced.
        canvas.restore();
    }
}

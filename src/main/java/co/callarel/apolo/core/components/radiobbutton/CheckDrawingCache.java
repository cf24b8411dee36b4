/*
 * Holds three drawing objects, two Compose paths and one Android-backed path measurer. All three
 * are created once at construction and never replaced, but each object itself stays mutable.
 */
package co.callarel.apolo.core.components.radiobbutton;

import android.graphics.PathMeasure;

import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;

/**
 * Usar uma classe mutável para desenho.
 */
public final class CheckDrawingCache {
    public final Path checkPath;
    public final AndroidPathMeasure pathMeasure;
    public final Path pathToDraw;
    
    public CheckDrawingCache() {
        checkPath = AndroidPath_androidKt.Path();
        pathMeasure = new AndroidPathMeasure(new PathMeasure());
        pathToDraw = AndroidPath_androidKt.Path();
    }
}

// Stand-in for PhotoView's OnMatrixChangedListener: told the displayed rectangle after each zoom or pan.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}

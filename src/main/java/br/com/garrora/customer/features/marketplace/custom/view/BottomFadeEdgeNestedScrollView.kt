/*
 * A vertical scroll view that fades only its bottom edge, because the top fade strength is always
 * zero.
 */
package br.com.garrora.customer.features.marketplace.custom.view

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

class BottomFadeEdgeNestedScrollView(
    context: Context, attrs: AttributeSet?
) : NestedScrollView(context, attrs, 0) {
    override fun getTopFadingEdgeStrength(): Float {
        return 0f
    }

    init {
        isVerticalFadingEdgeEnabled = true
        // The fade length is in raw pixels.
        setFadingEdgeLength(20)
    }
}

/*
 * Tracks how far a collapsible top area has been pushed up by nested scrolling, as a negative
 * offset whose size is capped by the area's height. Both values are Compose float states, so
 * anything reading them recomposes when the connection moves the offset.
 */
package br.com.garrora.store.implementation.ui.states

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class CollapsingScrollState(collapsingTopHeight: Float, offset: Float) {
    var collapsingTopHeight by mutableFloatStateOf(collapsingTopHeight)
    var offset by mutableFloatStateOf(offset)

    // Shifts the offset within [-collapsingTopHeight, 0] and consumes the vertical delta it absorbed
    val nestedScrollConnection = object : NestedScrollConnection {
        override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
            // Downward scroll (positive y) that is left over after the child has scrolled expands
            // the top area. Nothing is taken once the area is fully expanded.
            if (available.y <= 0f || this@CollapsingScrollState.offset == 0f) return Offset.Zero
            return absorb(available.y)
        }

        override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
            // Upward scroll (negative y) is claimed before the child sees it, so the top collapses
            // first. Nothing is taken once the area is fully collapsed.
            if (available.y >= 0f || this@CollapsingScrollState.offset == -collapsingTopHeight) return Offset.Zero
            return absorb(available.y)
        }
    }

    private fun absorb(y: Float): Offset {
        val previous = offset
        // Example: with height 100, offset -80 and y -50, the sum -130 is clamped to -100. The
        // offset becomes -100 and only -20 is reported as consumed, leaving -30 for the child.
        val coerced = (y + previous).coerceIn(-collapsingTopHeight, 0f)
        offset = coerced
        return Offset(0f, coerced - previous)
    }
}

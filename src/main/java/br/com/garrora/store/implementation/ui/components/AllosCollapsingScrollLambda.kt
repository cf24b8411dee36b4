/*
 * Supplies the callbacks of a collapsing header through one class, chosen by classId. Case 0
 * stores the measured height as collapsingTopHeight. Case 1 returns the header's offset, and any
 * other value returns the content offset below it. For example, offset -40.4 and height 200 give y
 * -40 and 160.
 */
package br.com.garrora.store.implementation.ui.components

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import br.com.garrora.store.implementation.ui.states.CollapsingScrollState
import kotlin.math.roundToInt

class AllosCollapsingScrollLambda(
    private val collapsingScrollState: CollapsingScrollState,

    private val classId: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (classId) {
        0 -> {
            collapsingScrollState.collapsingTopHeight = (value as IntSize).height.toFloat()
            Unit
        }
        else -> {
            // The value must be a Density, or the cast throws.
            val density = value as Density
            when (classId) {
                1 -> IntOffset(0, collapsingScrollState.offset.roundToInt())
                else -> IntOffset(
                    0,
                    (collapsingScrollState.offset + collapsingScrollState.collapsingTopHeight).roundToInt()
                )
            }
        }
    }
}

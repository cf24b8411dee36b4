/*
 * Lays children out left to right and starts a new row when a child would pass the maximum width.
 * One pass measures each child with the incoming constraints and records its offset, then the
 * layout places every child at that offset.
 */
package br.com.garrora.customer.features.marketplace.store

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset

class GarroRaChipVerticalGridMeasurePolicy(private val spacing: Dp) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        var placeAt = IntOffset.Zero

        val spacing = this@GarroRaChipVerticalGridMeasurePolicy.spacing.toPx().toInt()

        val pairs = measurables.map { measurable ->
            val placeable = measurable.measure(constraints)

            // Wrap to the next row when the chip does not fit in the remaining width
            if (placeAt.x > 0 && placeAt.x + placeable.width > constraints.maxWidth) {
                // With maxWidth 100, spacing 8 and 60-wide chips, the second chip sees x = 68 and
                // 128 > 100, so it moves to x = 0, y = its own height + 8.
                placeAt = IntOffset(0, placeAt.y + placeable.height + spacing)
            }

            val previousPlace = placeAt
            placeAt = placeAt.copy(x = placeAt.x + placeable.width + spacing)
            Pair(placeable, previousPlace)
        }

        // The height is the last child's top plus its own height, or 0 when there are no children.
        return layout(constraints.maxWidth, pairs.lastOrNull()?.let { it.first.height + it.second.y } ?: 0) {
            pairs.forEach { (placeable, place) -> placeable.place(place.x, place.y) }
        }
    }
}

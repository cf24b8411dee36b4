/*
 * Places an item's icon and, once the position animation has moved off zero, its label, shifting
 * both vertically by the same offset.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import kotlin.jvm.internal.Lambda

class GarroRaBottomBarPlaceLabelAndIcon1(
    val iconPositionAnimationProgress: Float,
    val labelPlaceable: Placeable,
    val labelX: Int,
    val labelY: Int,
    val offset: Int,
    val iconPlaceable: Placeable,
    val iconX: Int,
    val selectedIconY: Int
) : Lambda<Unit>(
    1
), Function1<PlacementScope, Unit> {
    override fun invoke(placementScope: PlacementScope) {
        with(placementScope) {
            // At a progress of exactly 0 the label is not placed, so only the icon appears. Any
            // nonzero progress, such as 0.1, places the label at labelX, labelY + offset, and
            // placeRelative mirrors x in right-to-left layouts.
            if (iconPositionAnimationProgress != 0.0f) {
                labelPlaceable.placeRelative(
                    labelX,
                    labelY + offset
                )
            }
            iconPlaceable.placeRelative(
                iconX,
                selectedIconY + offset
            )
        }
    }
}

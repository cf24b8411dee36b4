package br.com.garrora.customer.designsystem.core.general

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

/**
 * MeasurePolicy used by BottomNavigationItem to lay out the icon and, if present, the label.
 * @param label The label of the BottomNavigationItem
 * @param iconPositionAnimationProgress The current progress of the animation to transition
 * between an icon-only arrangement and an icon and label arrangement.
 */
internal class BottomNavigationItemBaselineMeasurePolicy(
    private val label: (@Composable () -> Unit)?,
    private val iconPositionAnimationProgress: Float
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // first throws NoSuchElementException if no child has layoutId "icon", so the icon must
        // always be tagged that way.
        val iconPlaceable = measurables.first { it.layoutId == "icon" }.measure(constraints)

        when (label) {
            null -> {
                // If we don't have a label, we center the icon vertically in the layout
                val height = constraints.maxHeight
                // Centres the icon vertically, for example maxHeight 56 and icon height 24 give
                // iconY 16. Integer division rounds the spare pixel to the top.
                val iconY = (height - iconPlaceable.height) / 2
                // The item is only as wide as the icon; no alignment lines are reported.
                return layout(iconPlaceable.width, height, emptyMap()) {
                    iconPlaceable.placeRelative(0, iconY)
                }
            }
            else -> {
                // If we have a label, we want to position the icon and label relative to the
                // layout using the specified offsets to icon and baseline
                val labelPlaceable =
                    measurables.first { it.layoutId == "label" }.measure(
                        // Measure with loose constraints for height as we don't want the label to take up
                        // more space than it needs
                        constraints.copy(minHeight = 0)
                    )

                // iconPositionAnimationProgress only affects this branch; icon-only items ignore
                // it.
                return placeLabelAndIcon(
                    this,
                    labelPlaceable,
                    iconPlaceable,
                    constraints,
                    iconPositionAnimationProgress
                )
            }
        }
    }
}

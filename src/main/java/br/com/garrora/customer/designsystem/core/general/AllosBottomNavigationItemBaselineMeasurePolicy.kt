package br.com.garrora.customer.designsystem.core.general

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints

import co.callarel.apolo.core.theme.AllosDimensions
import co.callarel.customer.widget.implementation.allosbottombar.ui.placeLabelAndIcon

/**
 * MeasurePolicy used by the Allos bottom navigation item to lay out the icon and, if present,
 * the label, spacing them with the large spacing dimension.
 * @param label The label of the item
 * @param iconPositionAnimationProgress The current progress of the animation to transition
 * between an icon-only arrangement and an icon and label arrangement.
 */
internal class AllosBottomNavigationItemBaselineMeasurePolicy(
    private val label: (@Composable () -> Unit)?,
    private val iconPositionAnimationProgress: Float
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // As in the other policy, first throws unless a child carries layoutId "icon".
        val iconPlaceable = measurables.first { it.layoutId == "icon" }.measure(constraints)

        when (label) {
            null -> {
                // If we don't have a label, we center the icon vertically in the layout
                val height = constraints.maxHeight
                // Same centring rule: maxHeight 64 and icon height 24 place the icon at y 20.
                val iconY = (height - iconPlaceable.height) / 2
                return layout(iconPlaceable.width, height, emptyMap()) {
                    iconPlaceable.placeRelative(0, iconY)
                }
            }
            else -> {
                // A non-null label requires a child tagged "label"; otherwise first throws.
                val labelPlaceable =
                    measurables.first { it.layoutId == "label" }.measure(
                        // Measure with loose constraints for height as we don't want the label to take up
                        // more space than it needs
                        constraints.copy(minHeight = 0)
                    )

                // Calls the imported allosbottombar placeLabelAndIcon, not this package's version,
                // and passes spacingLg as the extra spacing argument.
                return placeLabelAndIcon(
                    labelPlaceable,
                    iconPlaceable,
                    constraints,
                    iconPositionAnimationProgress,
                    AllosDimensions.Spacing.spacingLg
                )
            }
        }
    }
}

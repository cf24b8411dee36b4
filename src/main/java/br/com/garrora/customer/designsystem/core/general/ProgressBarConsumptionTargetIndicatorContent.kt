/*
 * Composable lambda class that forwards its stored icon, percent, bar height and enabled flag to
 * ConsumptionTargetProgressIndicatorComponent. This lets the progress indicator be passed where a
 * content lambda is expected.
 */
package br.com.garrora.customer.designsystem.core.general

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

class ProgressBarConsumptionTargetIndicatorContent(
    private val icon: Int?,
    private val percent: Float,
    private val heightBar: Dp,
    private val isEnabled: Boolean,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConsumptionTargetProgressIndicatorComponent(
            icon = icon,
            percent = percent,
            heightBar = heightBar,
            isEnabled = isEnabled
        )
    }
}

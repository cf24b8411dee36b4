/*
 * Composable lambda that draws the design-system consumption-target progress indicator for the
 * stored percent and adds nothing else.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import androidx.compose.runtime.Composable
import br.com.garrora.customer.designsystem.core.general.ConsumptionTargetProgressIndicatorComponent

internal class ProgressIndicatorComponentWrapper(private val percent: Float) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConsumptionTargetProgressIndicatorComponent(percent)
    }
}

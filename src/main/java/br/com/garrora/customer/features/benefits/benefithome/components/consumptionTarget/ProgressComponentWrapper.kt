/*
 * Composable lambda that stores an icon resource id, a fill percent and a skeleton modifier. It
 * renders ConsumptionTargetProgressComponent with them as named arguments.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ProgressComponentWrapper(private val icon: Int, private val percent: Float, private val skeletonModifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ConsumptionTargetProgressComponent(icon = icon, percent = percent, skeletonModifier = skeletonModifier)
    }
}

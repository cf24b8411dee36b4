/*
 * Renders the consumption-target header with the title, AnnotatedString subtitle and skeleton
 * modifier. It uses the standard component for classId 0 and the Allos one otherwise.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

internal class ConsumptionTargetHeaderWrapper(private val classId: Int, private val title: String, private val subTitle: AnnotatedString, private val skeletonModifier: Modifier) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // No classId is rejected; unknown ones reach else.
        when (classId) {
            0 -> { ConsumptionTargetHeaderComponent(title, subTitle, skeletonModifier) }
            else -> {
                AllosConsumptionTargetHeaderComponent(title, subTitle, skeletonModifier)
            }
        }
    }
}

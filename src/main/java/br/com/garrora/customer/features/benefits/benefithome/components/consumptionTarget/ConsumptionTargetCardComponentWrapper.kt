/*
 * Composable lambda that renders the consumption-target card. It passes every purchase and
 * spending value, the skeleton modifier and the receipt-history callback unchanged, in the same
 * order, to one of two card composables chosen by classId.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ConsumptionTargetCardComponentWrapper(private val classId: Int, private val purchases: Int, private val purchasesCount: String, private val purchasesPercent: Float, private val amountSpent: Double, private val amountTotalSpent: String, private val amountSpentPercent: Float, private val skeletonModifier: Modifier, private val goToReceiptHistory: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only classId 0 selects ConsumptionTargetCardComponent. Every other value, such as 1 or
        // -1, falls to AllosConsumptionTargetCardComponent.
        when (classId) {
            0 -> { ConsumptionTargetCardComponent(purchases, purchasesCount, purchasesPercent, amountSpent, amountTotalSpent, amountSpentPercent, skeletonModifier, goToReceiptHistory) }
            else -> {
                AllosConsumptionTargetCardComponent(purchases, purchasesCount, purchasesPercent, amountSpent, amountTotalSpent, amountSpentPercent, skeletonModifier, goToReceiptHistory)
            }
        }
    }
}

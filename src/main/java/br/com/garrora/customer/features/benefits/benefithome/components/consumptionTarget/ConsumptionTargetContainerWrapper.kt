/*
 * Composable lambda for the consumption-target container. It holds the header title and styled
 * subtitle along with the purchase and spending values. All of these are forwarded, in the same
 * order, to one of two container composables chosen by classId.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

/**
 * title and subTitle feed the header. The remaining values match, in the same order, the ones the
 * card wrapper takes.
 */
internal class ConsumptionTargetContainerWrapper(private val classId: Int, private val title: String, private val subTitle: AnnotatedString, private val purchases: Int, private val purchasesCount: String, private val purchasesPercent: Float, private val amountSpent: Double, private val amountTotalSpent: String, private val amountSpentPercent: Float, private val skeletonModifier: Modifier, private val goToReceiptHistory: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // classId 0 picks ConsumptionTargetContainerComponent, and all other values pick
        // AllosConsumptionTargetContainerComponent.
        when (classId) {
            0 -> { ConsumptionTargetContainerComponent(title, subTitle, purchases, purchasesCount, purchasesPercent, amountSpent, amountTotalSpent, amountSpentPercent, skeletonModifier, goToReceiptHistory) }
            else -> {
                AllosConsumptionTargetContainerComponent(title, subTitle, purchases, purchasesCount, purchasesPercent, amountSpent, amountTotalSpent, amountSpentPercent, skeletonModifier, goToReceiptHistory)
            }
        }
    }
}

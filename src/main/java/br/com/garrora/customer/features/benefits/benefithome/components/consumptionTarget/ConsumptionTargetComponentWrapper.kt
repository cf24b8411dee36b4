/*
 * Chooses which consumption-target component to render from classId, handing it the view model and
 * the receipt-history callback.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import androidx.compose.runtime.Composable

internal class ConsumptionTargetComponentWrapper(private val classId: Int, private val viewModel: ConsumptionTargetViewModel, private val goToReceiptHistory: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Any classId other than 0 renders the Allos variant.
        when (classId) {
            0 -> { ConsumptionTargetComponent(viewModel, goToReceiptHistory) }
            else -> {
                AllosConsumptionTargetComponent(viewModel, goToReceiptHistory)
            }
        }
    }
}

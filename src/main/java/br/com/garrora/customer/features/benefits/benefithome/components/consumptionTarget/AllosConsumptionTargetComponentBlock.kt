/*
 * A suspending block, run with a coroutine scope, that asks the consumption-target view model to
 * load the benefit home entity.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import kotlinx.coroutines.CoroutineScope

class AllosConsumptionTargetComponentBlock(
    private val viewModel: ConsumptionTargetViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadBenefitHomeEntity()
    }
}

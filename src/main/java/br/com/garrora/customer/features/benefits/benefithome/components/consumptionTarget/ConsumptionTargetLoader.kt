/*
 * Coroutine block with LaunchedEffect's block signature. Its only work is calling
 * loadBenefitHomeEntity on the view model, and the scope is ignored.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.consumptionTarget

import kotlinx.coroutines.CoroutineScope

internal class ConsumptionTargetLoader(private val viewModel: ConsumptionTargetViewModel) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.loadBenefitHomeEntity()
    }
}

/*
 * Suspend lambda with a CoroutineScope receiver that calls loadBenefits each time it is invoked
 * and does not use the scope.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.redeemed

import kotlinx.coroutines.CoroutineScope

private class RedeemedBenefitsScreenRefresh(
    private val loadBenefits: () -> Unit,
) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        loadBenefits()
    }
}

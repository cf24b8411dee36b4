/*
 * Suspend lambda with a CoroutineScope receiver that ignores the scope and calls
 * onRequestScreenView once on each invocation.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.redeemed

import kotlinx.coroutines.CoroutineScope

private class RedeemedBenefitsContentRefresh(
    private val onRequestScreenView: () -> Unit,
) : suspend CoroutineScope.() -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        onRequestScreenView()
    }
}

/*
 * Suspend lambda with a CoroutineScope receiver that calls onRequestScreenView each time it runs
 * and does not use the scope.
 */
package br.com.garrora.customer.features.benefits.benefithome.components.redeemed

import kotlinx.coroutines.CoroutineScope

private class RedeemedBenefitsEmptyRefresh(
    private val onRequestScreenView: () -> Unit,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onRequestScreenView()
    }
}

/*
 * Wraps a plain callback in a suspend CoroutineScope block, such as one passed to launch, which
 * calls the callback once.
 */
package br.com.garrora.customer.features.benefits.details.campaign.puchases

import kotlinx.coroutines.CoroutineScope

private fun runLoadBenefit(loadBenefit: () -> Unit): suspend CoroutineScope.() -> Unit = {
    loadBenefit()
}

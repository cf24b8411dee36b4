/*
 * Runs the supplied load callback when called from a coroutine.
 */
package br.com.garrora.customer.features.alllosbenefits.benefitlisting

class LoadBenefitsEffect(
    private val loadBenefits: () -> Unit
) {
    suspend operator fun invoke() {
        loadBenefits()
    }
}

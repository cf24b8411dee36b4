/*
 * Binds one benefit to an expiry handler, so each no-argument invoke passes that same benefit to
 * it.
 */
package br.com.garrora.customer.features.benefits.details

import br.com.garrora.customer.model.benefit.Benefit

internal class BenefitExpiredAction(
    private val benefitExpiredEvent: (
        Benefit
    ) -> Unit,
    private val benefit: Benefit
) : Function0<Unit> {
    override fun invoke(
    ) = benefitExpiredEvent(benefit)
}

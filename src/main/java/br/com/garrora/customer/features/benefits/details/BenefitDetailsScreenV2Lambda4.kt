/*
 * Singleton callback taking one benefit; invoking it ignores the benefit and does nothing.
 */
package br.com.garrora.customer.features.benefits.details

import br.com.garrora.customer.model.benefit.Benefit

internal object BenefitDetailsScreenV2Lambda4 : Function1<Benefit, Unit> {
    override fun invoke(benefit: Benefit) {}
}

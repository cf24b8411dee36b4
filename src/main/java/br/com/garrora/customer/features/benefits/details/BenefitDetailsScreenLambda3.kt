/*
 * Singleton callback taking a benefit and a store string; invoking it has no effect.
 */
package br.com.garrora.customer.features.benefits.details

import br.com.garrora.customer.model.benefit.Benefit

internal object BenefitDetailsScreenLambda3 : Function2<Benefit, String, Unit> {
    override fun invoke(benefit: Benefit, store: String) {}
}

/*
 * Singleton callback taking a benefit and a store string; invoking it ignores both and does
 * nothing.
 */
package br.com.garrora.customer.features.benefits.details

import br.com.garrora.customer.model.benefit.Benefit

internal object BenefitDetailsScreenLambda6 : Function2<Benefit, String, Unit> {
    override fun invoke(benefit: Benefit, store: String) {}
}

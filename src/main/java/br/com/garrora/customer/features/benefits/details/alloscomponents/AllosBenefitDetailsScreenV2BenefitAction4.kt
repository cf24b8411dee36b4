/*
 * Singleton one-argument function object that takes a Benefit, ignores it when invoked, and
 * returns Unit.
 */
package br.com.garrora.customer.features.benefits.details.alloscomponents

import br.com.garrora.customer.model.benefit.Benefit
import kotlin.jvm.internal.Lambda

// No-op default action
object AllosBenefitDetailsScreenV2BenefitAction4 : Lambda<Unit>(1), Function1<Benefit, Unit> {
    override fun invoke(benefit: Benefit) {
    }
}

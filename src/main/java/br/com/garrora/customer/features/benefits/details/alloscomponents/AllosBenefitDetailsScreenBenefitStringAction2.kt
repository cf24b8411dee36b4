/*
 * Singleton two-argument function object that takes a Benefit and a voucherCode string and ignores
 * both when invoked.
 */
package br.com.garrora.customer.features.benefits.details.alloscomponents

import br.com.garrora.customer.model.benefit.Benefit
import kotlin.jvm.internal.Lambda

// No-op default action
object AllosBenefitDetailsScreenBenefitStringAction2 : Lambda<Unit>(2), Function2<Benefit, String, Unit> {
    override fun invoke(benefit: Benefit, voucherCode: String) {
    }
}

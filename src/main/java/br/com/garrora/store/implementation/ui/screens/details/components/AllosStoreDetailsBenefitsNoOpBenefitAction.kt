/*
 * Benefits handler that accepts a benefit, ignores it and does nothing else.
 */
package br.com.garrora.store.implementation.ui.screens.details.components

import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain

internal object AllosStoreDetailsBenefitsNoOpBenefitAction : (AllosBenefitDomain) -> Unit {
    override fun invoke(benefit: AllosBenefitDomain) = Unit
}

/*
 * Benefit-taking handler that ignores its argument and does nothing, for use while benefits are
 * loading.
 */
package br.com.garrora.store.implementation.ui.screens.details.components

import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain

internal object AllosStoreDetailsBenefitsLoadingNoOpBenefitAction : (AllosBenefitDomain) -> Unit {
    override fun invoke(benefit: AllosBenefitDomain) = Unit
}

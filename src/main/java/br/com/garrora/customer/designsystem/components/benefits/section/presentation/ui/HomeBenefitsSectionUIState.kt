/*
 * The home benefits section either has a list of benefits to show, or none.
 */
package br.com.garrora.customer.designsystem.components.benefits.section.presentation.ui

import br.com.garrora.customer.model.benefit.Benefit

sealed class HomeBenefitsSectionUIState {
    data class HasBenefits(val benefits: List<Benefit>) : HomeBenefitsSectionUIState()

    object NoBenefits : HomeBenefitsSectionUIState()
}

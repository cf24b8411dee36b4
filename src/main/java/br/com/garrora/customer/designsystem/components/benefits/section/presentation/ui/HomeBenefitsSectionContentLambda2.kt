/*
 * Callback taking a Benefit that ignores it, so invoking it changes nothing.
 */
package br.com.garrora.customer.designsystem.components.benefits.section.presentation.ui

import br.com.garrora.customer.model.benefit.Benefit

class HomeBenefitsSectionContentLambda2 : (Benefit) -> Unit {

    override fun invoke(benefit: Benefit) {
    }
}

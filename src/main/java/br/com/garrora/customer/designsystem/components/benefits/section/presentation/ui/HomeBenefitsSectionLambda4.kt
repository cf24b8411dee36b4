/*
 * Returns a suspend block that calls getHomeSectionBenefits on the view model only when the block
 * executes, not when this function is called.
 */
package br.com.garrora.customer.designsystem.components.benefits.section.presentation.ui

import br.com.garrora.customer.designsystem.components.benefits.section.presentation.viewmodel.HomeBenefitsSectionViewModel

import kotlinx.coroutines.CoroutineScope

internal fun HomeBenefitsSectionLambda4(
    viewModel: HomeBenefitsSectionViewModel
): suspend CoroutineScope.() -> Unit = {
    viewModel.getHomeSectionBenefits()
}

package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.viewmodel.BenefitsLevelViewModel

// Starts loading the benefits status in the view model's scope.
internal fun launchBenefitsStatus(viewModelDelegate: Lazy<BenefitsLevelViewModel>) {
    // Reading value creates the lazy view model on first access.
    val viewModel = viewModelDelegate.value
    viewModel.getBenefitsStatus()
}

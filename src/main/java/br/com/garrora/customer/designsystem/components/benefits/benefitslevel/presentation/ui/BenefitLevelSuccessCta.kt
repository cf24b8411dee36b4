/*
 * Builds the click handler for the benefit level success call to action: when invoked, it logs a
 * CTA click with a path tag, then opens a screen through the benefits view model's navigation.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import androidx.activity.ComponentActivity

import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.viewmodel.BenefitsLevelViewModel
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.tagging.BenefitLevelTrackingViewModel

// classId 0 opens the benefits home; any other value opens the receipt history.
fun BenefitLevelSuccessCta(
    trackingViewModel: BenefitLevelTrackingViewModel,
    viewModel: BenefitsLevelViewModel,
    activity: ComponentActivity,
    classId: Int,
): () -> Unit {
    // Nothing is tracked or opened until the caller runs the returned lambda.
    return {
        when (classId) {
            0 -> {
                trackingViewModel.tracking.clickCTA(BENEFIT_PATH)
                viewModel.benefitNavigation.openBenefitHomeActivity()
            }
            else -> {
                trackingViewModel.tracking.clickCTA(HISTORY_PATH)
                viewModel.benefitNavigation.openBenefitReceiptHistory()
            }
        }
    }
}

/**
 * Path tags sent to clickCTA, one for each destination.
 */
private const val BENEFIT_PATH = "beneficios"
private const val HISTORY_PATH = "historico-compras"

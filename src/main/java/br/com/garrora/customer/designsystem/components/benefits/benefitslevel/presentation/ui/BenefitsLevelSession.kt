/*
 * Binds the activity-scoped BenefitsLevelViewModel to BenefitsHomeComponent. A one-time effect
 * starts the load, and on each recomposition the view model's state values drive the card: an
 * error, loading, or the level's fields.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.viewmodel.BenefitsLevelViewModel
import br.com.garrora.customer.designsystem.components.benefits.benefitslevel.tagging.BenefitLevelTrackingViewModel
import br.com.garrora.customer.moocaplaza.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The home's benefits level section: loads the user's level once and shows the category with the
 * progress towards the next one; its buttons open the benefits home and the purchase history. A
 * failed load hides the section.
 */
@Composable
fun BenefitsLevelSession(
    activity: ComponentActivity,
    onClickHelpButton: () -> Unit = {},
) {
    // The lazy delegate itself is remembered, not just its value, so launchBenefitsStatus receives
    // that same delegate; both view models are scoped to the activity.
    val viewModelDelegate = remember { activity.viewModel<BenefitsLevelViewModel>() }
    val trackingViewModel = remember { activity.viewModel<BenefitLevelTrackingViewModel>() }.value
    val viewModel = viewModelDelegate.value

    // Keyed on Unit, the effect runs once when the section enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { launchBenefitsStatus(viewModelDelegate) }

    // Returning early draws nothing at all, so an error hides the card.
    if (viewModel.error.value) return
    val level = viewModel.benefitsStatusResponse.value
    // A null id falls back to 1, and the "R$ " prefix is stripped before formatting. Percentages
    // parse as floats and are divided by 100, so "45" gives 0.45 and an unparsable value gives 0.
    // Index 0 goes to the benefits button and 1 to the receipt history button.
    BenefitsHomeComponent(
        loading = viewModel.isLoading.value,
        id = level.id ?: 1,
        clientCategory = level.name,
        progressMoneyTitle = stringResource(R.string.allos_benefit_target_spent, level.totalSpentExpected.removePrefix("R$ ")),
        progressMoneyValue = (level.totalSpentPercent.toFloatOrNull() ?: 0f) / 100f,
        progressPurchaseTitle = stringResource(R.string.allos_benefit_target_purchases, level.purchasesExpected.toString()),
        progressPurchaseValue = (level.purchasesPercent.toFloatOrNull() ?: 0f) / 100f,
        onClickHelpButton = onClickHelpButton,
        onClickBenefits = BenefitLevelSuccessCta(trackingViewModel, viewModel, activity, 0),
        helpButtonPosition = BenefitsLevelSessionRectListener(),
        onClickOpenReceiptHistory = BenefitLevelSuccessCta(trackingViewModel, viewModel, activity, 1),
    )
}

/*
 * Acts as a dismiss callback: it runs onSheetDismissed first, then opens the benefit rules list,
 * flagged as a my-account click only when variant is 0.
 */
package br.com.garrora.customer.designsystem.components.benefits.benefitslevel.presentation.ui.allos

import android.content.Context

import br.com.garrora.costumer.features.benefits.shared.navigation.NewBenefitNavigation

private class AllosHomeInformationBottomsheetDismissAction(
    private val onSheetDismissed: () -> Unit,
    private val newBenefitNavigation: NewBenefitNavigation,
    private val context: Context,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        onSheetDismissed()
        // Any nonzero variant, such as 1, opens the list without the flag.
        if (variant == 0) {
            newBenefitNavigation.openBenefitRulesListActivity(context, isMyAccountClicked = true)
        } else {
            newBenefitNavigation.openBenefitRulesListActivity(context)
        }
    }
}

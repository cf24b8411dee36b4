package br.com.garrora.costumer.features.benefits.shared.navigation

import android.content.Context

/**
 * Opens the benefit rules screens.
 */
interface NewBenefitNavigation {
    fun openBenefitRulesListActivity(context: Context)

    /** isMyAccountClicked: opened from the home information bottomsheet, which scrolls the rules to their first item. */
    fun openBenefitRulesListActivity(context: Context, isMyAccountClicked: Boolean)
}

package co.callarel.customer.benefits.widget.shared.homecaroussel.ui

import androidx.compose.runtime.Composable

/**
 * The home's benefits carousel section.
 */
interface AllosHomeBenefitsSection {
    @Composable
    fun AllosHomeBenefitsSectionComponent()
}

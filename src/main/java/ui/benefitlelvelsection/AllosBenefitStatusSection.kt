package ui.benefitlelvelsection

import androidx.compose.runtime.Composable

/**
 * The home's card with the user's benefit level and the way to the next one.
 */
interface AllosBenefitStatusSection {
    @Composable
    fun AllosBenefitStatusSectionComponent()
}

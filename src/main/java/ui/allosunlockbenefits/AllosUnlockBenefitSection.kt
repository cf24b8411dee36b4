package ui.allosunlockbenefits

import androidx.compose.runtime.Composable

/**
 * The home's unlock-benefits card.
 */
interface AllosUnlockBenefitSection {
    @Composable
    fun AllosUnlockBenefit()
}

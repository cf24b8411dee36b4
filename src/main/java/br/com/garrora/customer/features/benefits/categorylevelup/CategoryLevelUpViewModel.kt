package br.com.garrora.customer.features.benefits.categorylevelup

import androidx.lifecycle.ViewModel
import br.com.garrora.customer.features.benefits.tracking.BenefitTracking

/**
 * Tracks the category level-up screen: its view and its closing, by the category's name.
 */
class CategoryLevelUpViewModel(
    private val tracking: BenefitTracking,
) : ViewModel() {

    fun categoryLevelUpTracking(levelName: String) {
        tracking.tracking.setScreenView("/beneficios/nova-categoria/$levelName")
    }

    fun closeCategoryLevelUpTracking(levelName: String) {
        tracking.clickCTA("aproveitar", "nova-categoria-$levelName")
    }
}

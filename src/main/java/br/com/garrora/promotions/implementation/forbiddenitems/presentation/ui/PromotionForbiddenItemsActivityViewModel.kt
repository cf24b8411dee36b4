package br.com.garrora.promotions.implementation.forbiddenitems.presentation.ui

import androidx.lifecycle.ViewModel
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase

/**
 * brand picks the section the screen draws: 0 for the first design, 1 for the new design system.
 */
class PromotionForbiddenItemsActivityViewModel(
    isNewDesignSystemEnabledUseCase: IsBenefitsNewDesignSystemEnabledUseCase
) : ViewModel() {
    val brand: Int = if (isNewDesignSystemEnabledUseCase.invoke()) 1 else 0
}

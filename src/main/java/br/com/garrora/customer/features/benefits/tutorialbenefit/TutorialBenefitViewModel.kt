package br.com.garrora.customer.features.benefits.tutorialbenefit

import androidx.lifecycle.ViewModel
import br.com.garrora.customer.features.benefits.data.tutorialbenefit.TutorialBenefitFactory
import br.com.garrora.customer.repository.BenefitRepository
import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase

/**
 * Gives the tutorial screen its slides and whether it draws them with the new design system.
 */
class TutorialBenefitViewModel(
    val repository: BenefitRepository,
    val tutorialBenefitFactory: TutorialBenefitFactory,
    val isBenefitsNewDesignSystemEnabledUseCase: IsBenefitsNewDesignSystemEnabledUseCase,
) : ViewModel()

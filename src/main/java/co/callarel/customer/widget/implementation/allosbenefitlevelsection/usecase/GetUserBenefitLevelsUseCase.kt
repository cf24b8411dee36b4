/*
 * Defines the suspending source of the user's one benefit-level record shown by the level card.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase

import co.callarel.customer.widget.implementation.allosbenefitlevelsection.domain.AllosBenefitLevelDomain

interface GetUserBenefitLevelsUseCase {
    suspend operator fun invoke(): AllosBenefitLevelDomain
}

package co.callarel.customer.widget.implementation.allosbenefitlevelsection.usecase

import co.callarel.customer.widget.implementation.allosbenefitlevelsection.data.AllosUserBenefitsLevelRepository
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.data.AllosUserBenefitsLevelRepositoryImpl

/**
 * The repository must be an AllosUserBenefitsLevelRepositoryImpl, since its api is read directly;
 * any other implementation makes invoke throw ClassCastException.
 */
@Suppress("ktlint")
internal class GetUserBenefitLevelsUseCaseImpl(
    private val repository: AllosUserBenefitsLevelRepository
) : GetUserBenefitLevelsUseCase {
    // Fetches the user's benefit levels from the API and maps the model to its domain form
    override suspend operator fun invoke() =
        (repository as AllosUserBenefitsLevelRepositoryImpl).api.getUserBenefitLevels().toDomain()
}

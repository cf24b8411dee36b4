/*
 * Builds the home carousel list by fetching the carousel response from the benefit API and reading
 * the stored benefit level from Hawk. Offline and online benefits are always merged in, while
 * next-level and future benefits are added only for the initial level. The merged list is then cut
 * down to a random sample, so each call may return a different selection.
 */
package co.callarel.customer.benefits.widget.implementation.homecaroussel.usecase

import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDomain
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitLevelIdDomain

import co.callarel.customer.benefits.widget.implementation.homecaroussel.data.AllosHomeBenefitsCarouselRepository
import co.callarel.customer.benefits.widget.implementation.homecaroussel.data.AllosHomeBenefitsCarouselRepositoryImpl
import co.callarel.customer.widget.implementation.allosbenefitlevelsection.domain.AllosBenefitLevelDomain

import com.orhanobut.hawk.Hawk

class GetHomeBenefitsCarouselUseCaseImpl(private val repository: AllosHomeBenefitsCarouselRepository) :
	GetHomeBenefitsCarouselUseCase {
	override suspend operator fun invoke(): List<AllosBenefitDomain> {
        val resultModel = (repository as AllosHomeBenefitsCarouselRepositoryImpl).benefitApi.getBenefitsHomeCarousel()

		// The current benefit level is cached locally; fall back to level 1 when absent
		val destinyLevel = Hawk.get<Any>("CURRENT_BENEFIT_LEVEL") as? AllosBenefitLevelDomain
		val destinyId = destinyLevel?.id ?: 1

		// An id that matches no enum value also falls back to INITIAL_LEVEL.
		val homeDestinyLevelId = AllosBenefitLevelIdDomain.values().find { it.value == destinyId }
			?: AllosBenefitLevelIdDomain.INITIAL_LEVEL

        val resultDomain = mutableListOf<AllosBenefitDomain>()
		resultDomain.addAll(resultModel.offlineBenefitList.map { it.toDomain() })
		resultDomain.addAll(resultModel.onlineBenefitList.map { it.toDomain() })

        if (homeDestinyLevelId == AllosBenefitLevelIdDomain.INITIAL_LEVEL){
            resultDomain.addAll(resultModel.nextLevelBenefitList.map { it.toDomain() })
            resultDomain.addAll(resultModel.futureBenefitList.map { it.toDomain() })
        }

        // distinctBy keeps the first occurrence of each id, in the order offline, online,
        // next-level, future. Example: 8 benefits with 2 repeated ids give 6 unique, shuffled,
        // then 5 taken. Fewer than 5 unique benefits are all returned.
        return resultDomain.distinctBy { it.id }.shuffled().take(5)
    }
}

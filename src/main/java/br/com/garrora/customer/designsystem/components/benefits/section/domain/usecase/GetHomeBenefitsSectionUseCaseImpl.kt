/*
 * Fetches carousel data from the repository's API and the stored benefit level from Hawk, then
 * merges offline, online and, conditionally, next-level and future benefits. It drops repeated
 * ids, shuffles the rest and returns up to five.
 */
package br.com.garrora.customer.designsystem.components.benefits.section.domain.usecase

import br.com.garrora.customer.designsystem.components.benefits.section.core.data.repository.HomeBenefitsSectionRepository
import br.com.garrora.customer.model.benefit.Benefit
import br.com.garrora.customer.model.benefit.BenefitLevel
import br.com.garrora.customer.model.benefit.BenefitLevelId

import com.orhanobut.hawk.Hawk

class GetHomeBenefitsSectionUseCaseImpl(
    private val repository: HomeBenefitsSectionRepository
) : GetHomeBenefitsSectionUseCase {

    override suspend fun invoke(): List<Benefit> {
        // Throws NullPointerException if the API returns null.
        val benefitResponse = repository.benefitApi.getBenefitsHomeCarousel()!!
        // Null when the key is absent or holds something other than a BenefitLevel.
        val currentBenefitLevelStored = Hawk.get<Any>("CURRENT_BENEFIT_LEVEL") as? BenefitLevel

        val currentLevelId = currentBenefitLevelStored?.id?.let {
            BenefitLevelId.from(it)
        }

        val benefitList: MutableList<Benefit> = mutableListOf()
        benefitList.addAll(benefitResponse.offlineBenefitList)
        benefitList.addAll(benefitResponse.onlineBenefitList)

        // This branch also runs when no level is stored at all.
        if (currentLevelId == null || currentLevelId.isInitialLevel()) {
            benefitList.addAll(benefitResponse.nextLevelBenefitList)
            benefitList.addAll(benefitResponse.futureBenefitList)
        }

        // The first entry per id wins, following the order in which the lists were added above.
        val uniqueBenefitList = benefitList.distinctBy { it.id }
        val randomBenefitList = uniqueBenefitList.shuffled()

        // Example: 12 unique benefits return five of them, while 3 return all three.
        val fiveRandomBenefits = if (randomBenefitList.size > 5) {
            randomBenefitList.subList(0, 5)
        } else {
            randomBenefitList
        }

        return fiveRandomBenefits
    }
}

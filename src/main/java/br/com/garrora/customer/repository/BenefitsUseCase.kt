/*
 * Builds benefit-home requests through the given repository and reads the stored benefit level.
 */
package br.com.garrora.customer.repository

import com.orhanobut.hawk.Hawk

/**
 * benefitRepository is passed unchanged into each BenefitsHomeRequest as its repository.
 */
class BenefitsUseCase(val benefitRepository: BenefitRepository) {

    /**
     * Both include flags are always false.
     */
    suspend fun getBenefitsByParameterEntity(
        nextChannels: String? = null,
        offlineChannels: String? = null,
        onlineChannels: String? = null,
        carousel: String? = null
    ) = BenefitRepository.BenefitsHomeRequest(
        repository = benefitRepository,
        includeFutureBenefits = false,
        includeActiveBenefits = false,
        nextChannels = nextChannels,
        offlineChannels = offlineChannels,
        onlineChannels = onlineChannels,
        carousel = carousel
    ).invoke()

    /**
     * Reads the "CURRENT_LEVEL_BENEFIT" key from Hawk storage and returns 0 when no level has been
     * saved.
     */
    fun currentLevel(): Int {
        return Hawk.get("CURRENT_LEVEL_BENEFIT", 0)
    }
}

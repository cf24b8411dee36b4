package br.com.garrora.customer.repository

import com.orhanobut.hawk.Hawk

class BenefitsUseCase(val benefitRepository: BenefitRepository) {

    /**
     * Establishment code is always sent empty, and both take flags are always false.
     */
    suspend fun getBenefitsByParameterEntity(
        lon: String = "",
        lat: String = "",
        codCategory: String = "",
        tag: String = ""
    ) = benefitRepository.makeBenefitsHomeRequestByParameter(
        codCategory = codCategory,
        codEstablishment = "",
        distance = lat,
        lat = lon,
        lon = tag,
        takeNumber = false,
        takeSavedBenefits = false
    )

    /**
     * Returns the level stored in Hawk, or 0 when none has been saved.
     */
    fun currentLevel(): Int {
        return Hawk.get("CURRENT_LEVEL_BENEFIT", 0)
    }
}

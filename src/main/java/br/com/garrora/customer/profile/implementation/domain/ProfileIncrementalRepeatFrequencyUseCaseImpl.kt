/*
 * Tells callers how often a profile form recurs and when it was last completed, by pairing a fixed
 * number with the date that ProfileRepository stores under the form type's name.
 */
package br.com.garrora.customer.profile.implementation.domain

import br.com.garrora.customer.features.shared.data.ProfileRepository
import br.com.garrora.customer.features.shared.domain.ProfileIncrementalRepeatFrequencyUseCase
import br.com.garrora.customer.features.shared.model.FormType
import br.com.garrora.customer.features.shared.model.FormTypeIncome

class ProfileIncrementalRepeatFrequencyUseCaseImpl(
    private val profileRepository: ProfileRepository
) : ProfileIncrementalRepeatFrequencyUseCase {
    /**
     * INCOME (asked every three years) maps to 1 and MARITAL_STATUS (yearly) to 0. Any other form
     * type returns null.
     */
    override suspend fun execute(formType: FormType): FormTypeIncome? {
        // The repository is only queried for the two handled types; any other type returns null
        // without a lookup.
        return when (formType) {
            // formType.name is the enum constant's name, for example INCOME, and it is the key
            // used to look up the last completion date.
            FormType.INCOME -> FormTypeIncome(
                1,
                profileRepository.getLastCompletedDate(formType.name)
            )

            FormType.MARITAL_STATUS -> FormTypeIncome(
                0,
                profileRepository.getLastCompletedDate(formType.name)
            )

            else -> null
        }

    }
}

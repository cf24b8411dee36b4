package br.com.garrora.customer.features.shared.domain

import br.com.garrora.customer.features.shared.model.FormType
import br.com.garrora.customer.features.shared.model.FormTypeIncome

/**
 * How often a completed form is asked again, with its last completion date; null when never.
 */
interface ProfileIncrementalRepeatFrequencyUseCase {
    suspend fun execute(formType: FormType): FormTypeIncome?
}

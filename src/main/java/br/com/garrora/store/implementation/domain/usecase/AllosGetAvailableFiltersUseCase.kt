/*
 * Declares a suspending, invokable contract that returns the list of available filters.
 */
package br.com.garrora.store.implementation.domain.usecase

import br.com.garrora.store.implementation.domain.model.AllosFilter

interface AllosGetAvailableFiltersUseCase {
    suspend operator fun invoke(): List<AllosFilter>
}

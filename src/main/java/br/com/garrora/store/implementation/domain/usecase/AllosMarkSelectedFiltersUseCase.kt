/*
 * Declares a suspending contract that accepts a possibly null filter list and always returns a
 * non-null list.
 */
package br.com.garrora.store.implementation.domain.usecase

import br.com.garrora.store.implementation.domain.model.AllosFilter

interface AllosMarkSelectedFiltersUseCase {
    suspend operator fun invoke(filters: List<AllosFilter>?): List<AllosFilter>
}

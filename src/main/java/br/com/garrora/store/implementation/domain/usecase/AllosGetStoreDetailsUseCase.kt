/*
 * Declares a suspending, invokable contract that loads one store's details domain value by id.
 */
package br.com.garrora.store.implementation.domain.usecase

import br.com.garrora.store.implementation.domain.model.AllosStoreDetailsDomain

interface AllosGetStoreDetailsUseCase {
    suspend operator fun invoke(storeId: String): AllosStoreDetailsDomain
}

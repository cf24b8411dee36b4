/*
 * Suspending contract to opt in to a promotion by id, cep optional.
 */
package br.com.garrora.promotions.implementation.optin.domain

interface OptInUseCase {
    suspend operator fun invoke(promotionId: Int, cep: String?)
}

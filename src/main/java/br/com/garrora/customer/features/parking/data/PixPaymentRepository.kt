package br.com.garrora.customer.features.parking.data

import br.com.garrora.customer.features.parking.domain.PixConfirmationResponseDomain

/**
 * Interface para o repositório de pagamento PIX.
 */
interface PixPaymentRepository {
    suspend fun confirmPaymentByPix(id: String): PixConfirmationResponseDomain
}

/*
 * Confirms a Pix payment by id through PixApi and maps the response to domain.
 */
package br.com.garrora.customer.features.parking.data

import br.com.garrora.customer.features.parking.service.PixApi

class PixPaymentRepositoryImpl(val api: PixApi) : PixPaymentRepository {
    override suspend fun confirmPaymentByPix(id: String) =
        api.paymentRequestByPix(id).toDomain()
}

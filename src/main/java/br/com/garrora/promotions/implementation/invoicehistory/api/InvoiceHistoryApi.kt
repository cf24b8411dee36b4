/*
 * Fetches, as a Retrofit suspend call, the invoices the consumer sent for one promotion, with its
 * id filled into the path.
 */
package br.com.garrora.promotions.implementation.invoicehistory.api

import br.com.garrora.promotions.implementation.core.data.model.InvoiceHistory
import retrofit2.http.GET
import retrofit2.http.Path

interface InvoiceHistoryApi {
    @GET("/garrora-api-customer/v2/promotions/{promotionId}/consumer/invoices")
    suspend fun getInvoiceHistory(@Path("promotionId") promotionId: Int): InvoiceHistory
}

package br.com.garrora.customer.model.parking

import com.google.gson.annotations.SerializedName

/**
 * Request body for paying a parking ticket.
 */
data class TicketPaymentRequest(
    @SerializedName("ticketId")
    var ticketId: String?,
    @SerializedName("value")
    var value: Int?,
    @SerializedName("benefitId")
    var benefitId: String?,
    @SerializedName("plateNum")
    var plateNum: String?,
    @SerializedName("card")
    var card: CreditCard?,
    @SerializedName("shouldSaveCard")
    var shouldSaveCard: Boolean? = null
)

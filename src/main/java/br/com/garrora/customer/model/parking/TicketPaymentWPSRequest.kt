package br.com.garrora.customer.model.parking

import com.google.gson.annotations.SerializedName

/**
 * Request body for paying a parking ticket with a WPS credit card.
 */
data class TicketPaymentWPSRequest(
    @SerializedName("ticketId")
    var ticketId: String?,
    @SerializedName("value")
    var value: Float?,
    @SerializedName("benefitId")
    var benefitId: String?,
    @SerializedName("plateNum")
    var plateNum: String?,
    @SerializedName("creditCard")
    var card: CreditCardWPS?
)

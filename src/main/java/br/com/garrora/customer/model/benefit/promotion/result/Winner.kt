package br.com.garrora.customer.model.benefit.promotion.result

import com.google.gson.annotations.SerializedName

/**
 * One winner of a benefit promotion; the result screen draws a card for each. The raffle's winners
 * come as the promotions' winners do: name, document and the drawn ticket.
 */
data class Winner(
    @SerializedName("name") val name: String? = null,
    @SerializedName("document") val document: String? = null,
    @SerializedName("ticketNumber") val ticketNumber: String? = null
)

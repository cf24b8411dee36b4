/*
 * Holds a parking ticket as Gson reads it from JSON and turns it into the domain type; every field
 * but isPaymentValueUpdated, isFullyPaid included, arrives as text.
 */
package br.com.garrora.customer.features.parking.model

import androidx.annotation.Keep
import br.com.garrora.customer.features.parking.domain.TicketResponseDomain
import com.google.gson.annotations.SerializedName

@Keep
data class TicketResponseModel(
    @SerializedName("isFullyPaid")
    val isFullyPaid: String,

    @SerializedName("entranceTime")
    val entranceTime: String,

    @SerializedName("exitDateTimeLimit")
    val exitDateTimeLimit: String,

    @SerializedName("exitTimeLimit")
    val exitTimeLimit: String,

    @SerializedName("lenghtOfStay")
    val lenghtOfStay: String,

    @SerializedName("local")
    val local: String,

    @SerializedName("ticketNumber")
    val ticketNumber: String,

    @SerializedName("isPaymentValueUpdated")
    val isPaymentValueUpdated: Boolean
) {
    /**
     * Positional arguments bind by order, so reordering either side silently swaps same-typed
     * strings.
     */
    fun toDomain() = TicketResponseDomain(
        isFullyPaid,
        entranceTime,
        exitDateTimeLimit,
        exitTimeLimit,
        lenghtOfStay,
        local,
        ticketNumber,
        isPaymentValueUpdated
    )
}

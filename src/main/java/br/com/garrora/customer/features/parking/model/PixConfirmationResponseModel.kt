package br.com.garrora.customer.features.parking.model

import androidx.annotation.Keep
import br.com.garrora.customer.features.parking.domain.PixConfirmationResponseDomain
import com.google.gson.annotations.SerializedName

@Keep
data class PixConfirmationResponseModel(
    @SerializedName("transaction")
    val transaction: TransactionResponseModel,
    @SerializedName("ticket")
    val ticket: TicketResponseModel,
) {
    fun toDomain(): PixConfirmationResponseDomain {
        return PixConfirmationResponseDomain(
            transaction.toDomain(),
            ticket.toDomain()
        )
    }
}

/*
 * Holds a payment transaction read from JSON by Gson and maps it one-to-one onto the domain type;
 * value and dates stay unparsed strings.
 */
package br.com.garrora.customer.features.parking.model

import androidx.annotation.Keep
import br.com.garrora.customer.features.parking.domain.TransactionResponseDomain
import com.google.gson.annotations.SerializedName

/**
 * The key names here must match the JSON exactly, or Gson leaves that field unset.
 */
@Keep
data class TransactionResponseModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("status")
    val status: String,

    @SerializedName("paymentDate")
    val paymentDate: String,

    @SerializedName("paymentType")
    val paymentType: String,

    @SerializedName("value")
    val value: String,

    @SerializedName("createdAt")
    val createdAt: String,

    @SerializedName("isExpired")
    val isExpired: Boolean
) {
    /**
     * Arguments are matched by position, not name, to TransactionResponseDomain's parameters.
     */
    fun toDomain() = TransactionResponseDomain(
        id,
        status,
        paymentDate,
        paymentType,
        value,
        createdAt,
        isExpired
    )
}

/*
 * One saved card from a cards list, with id, last four digits, holder, expiry, brand, type and
 * status, all kept as nullable strings.
 */
package br.com.garrora.customer.features.parking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Because every property defaults to null, Kotlin also generates a no-argument constructor, so a
 * JSON key that is absent leaves its field null.
 */
@Keep
data class SavedCardModel(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("lastFourDigits")
    var lastFourDigits: String? = null,

    @SerializedName("holderName")
    var holderName: String? = null,

    @SerializedName("expMonth")
    var expMonth: String? = null,

    @SerializedName("expYear")
    var expYear: String? = null,

    @SerializedName("brand")
    var brand: String? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("status")
    var status: String? = null
)

/*
 * Holds the card id that Gson reads from the JSON "id" key; the id may be null.
 */
package br.com.garrora.customer.features.parking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CardCreatedModel(

    @SerializedName("id")
    var id: String?,
)

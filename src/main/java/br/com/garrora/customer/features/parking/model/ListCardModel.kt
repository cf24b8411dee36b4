/*
 * Gson maps the JSON "cards" array into SavedCardModel entries; the list itself may be null.
 */
package br.com.garrora.customer.features.parking.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ListCardModel(
    @SerializedName("cards")
    var cards: List<SavedCardModel>?,
)

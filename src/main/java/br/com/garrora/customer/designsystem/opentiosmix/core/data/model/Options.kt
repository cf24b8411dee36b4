/*
 * Holds one options-mix entry parsed by Gson. The JSON key restaurantId fills id, and @Keep stops
 * shrinking from stripping or renaming the class.
 */
package br.com.garrora.customer.designsystem.opentiosmix.core.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Options(
    @SerializedName("restaurantId") var id: Int = 0,
    @SerializedName("icon") var icon: String = "",
    @SerializedName("navigationType") var navigationType: String = "",
    @SerializedName("title") var title: String = "",
)

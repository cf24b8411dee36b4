/*
 * Named total mapped via Gson and made Parcelable, with its value kept as text.
 */
package br.com.garrora.customer.model.marketplace.cart

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Totalizers(
    @SerializedName("id") val id: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("value") val value: String = ""
) : Parcelable {

    /**
     * Known strings that the id field may be compared to.
     */
    enum class Id(val value: String) {
        ITEMS("Items"),
        SHIPPING("Shipping")
    }
}

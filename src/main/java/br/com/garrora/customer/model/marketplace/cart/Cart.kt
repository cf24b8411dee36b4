/*
 * Gson-mapped, Parcelable cart snapshot holding items, totalizers, error messages and display
 * fields, most of which default to empty values. getValueLimitError searches errorMessages for the
 * entry whose code equals the private VALUE_LIMIT constant.
 */
package br.com.garrora.customer.model.marketplace.cart

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Cart(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("value")
    val value: String = "",
    @SerializedName("errorMessages")
    val errorMessages: List<CartErrorMessage> = listOf(),
    @SerializedName("hasBenefits")
    val hasBenefits: Boolean? = false,
    @SerializedName("items")
    val items: List<CartItem> = listOf(),
    @SerializedName("totalizers")
    val totalizers: List<Totalizers> = listOf(),
    @SerializedName("iframeUrl")
    val iframeUrl: String = "",
    @SerializedName("indexAddress")
    val indexAddress: String? = null,
    @SerializedName("multipleSellerAlert")
    val multipleSellerAlert: String = ""
): Parcelable {

    /**
     * Returns the first entry whose code matches, or null if errorMessages is empty or has no
     * match; later duplicates are ignored.
     */
    fun getValueLimitError(): CartErrorMessage? {
        return errorMessages.find {
            it.code == VALUE_LIMIT
        }
    }

    companion object {

        private const val VALUE_LIMIT = "VALUE_LIMIT"
    }
}

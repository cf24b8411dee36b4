package br.com.garrora.customer.model.marketplace.receipt.entity

import com.google.gson.annotations.SerializedName

/**
 * One total line of a receipt: id tells which total it is (see TotalizeId), price is the text as
 * received, e.g. "R$ 12,90".
 */
data class Totalize(
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: String?
)

/**
 * The Totalize ids the receipt reads, with the id text as received, as in the cart's totalizers.
 */
enum class TotalizeId(val id: String) {
    SUBTOTAL("Items"),
    DISCOUNT("Discounts"),
    SHIPPING_PRICE("Shipping")
}

/*
 * Gson-mapped product line of a receipt; name, seller and quantity sit beside price and final
 * price, both kept as strings.
 */
package br.com.garrora.customer.model.marketplace.receipt.entity

import com.google.gson.annotations.SerializedName

data class DetailProduct(
    @SerializedName("finalPrice") val finalPrice: String,
    @SerializedName("name") val name: String,
    @SerializedName("price") val price: String,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("sellerName") val sellerName: String
)

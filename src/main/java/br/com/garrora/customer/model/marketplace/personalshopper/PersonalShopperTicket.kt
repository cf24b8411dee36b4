/*
 * Bundles seller, products, expected spend, notes, postal code and phone, all required, under
 * capitalized JSON keys.
 */
package br.com.garrora.customer.model.marketplace.personalshopper

import com.google.gson.annotations.SerializedName

data class PersonalShopperTicket(
    @SerializedName("Seller") val seller: String,
    @SerializedName("Product") val productList: List<PersonalShopperProduct>,
    @SerializedName("EstimatedExpense") val price: Int,
    @SerializedName("Description") val observations: String,
    @SerializedName("Cep") val cep: String,
    @SerializedName("Cellphone") val cellphone: String
)

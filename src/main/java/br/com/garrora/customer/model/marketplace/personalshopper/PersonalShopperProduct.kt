/*
 * Wraps one product text, carried in JSON under the key "ProductText".
 */
package br.com.garrora.customer.model.marketplace.personalshopper

import com.google.gson.annotations.SerializedName

data class PersonalShopperProduct(
    @SerializedName("ProductText") val product: String
)

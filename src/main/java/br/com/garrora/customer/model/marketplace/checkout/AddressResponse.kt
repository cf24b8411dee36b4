/*
 * A list of addresses plus a total count, both required, mapped from JSON by Gson.
 */
package br.com.garrora.customer.model.marketplace.checkout

import com.google.gson.annotations.SerializedName

data class AddressResponse(
        @SerializedName("address")
        val address: List<Address>,
        @SerializedName("totalAddress")
        val totalAddress: Int
)

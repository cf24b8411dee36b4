/*
 * Gson envelope pairing an untyped data payload with a type string.
 */
package br.com.garrora.customer.model.home

import com.google.gson.annotations.SerializedName

data class HomeResponse(
    @SerializedName("data")
    var data: Any,

    @SerializedName("type")
    var type: String = "",

    )

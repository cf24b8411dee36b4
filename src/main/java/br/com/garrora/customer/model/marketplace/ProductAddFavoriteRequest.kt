/*
 * Request body that Gson serializes as a single productId field.
 */
package br.com.garrora.customer.model.marketplace

import com.google.gson.annotations.SerializedName

class ProductAddFavoriteRequest(
    @field:SerializedName("productId") val productId:String
)

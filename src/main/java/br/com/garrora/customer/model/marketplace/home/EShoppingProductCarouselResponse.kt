/*
 * Models a titled product carousel as Gson reads it; since every field has a default, an absent
 * key leaves an empty title or list.
 */
package br.com.garrora.customer.model.marketplace.home

import br.com.garrora.customer.model.marketplace.ProductSearchListItem
import com.google.gson.annotations.SerializedName

data class EShoppingProductCarouselResponse(
    @SerializedName("title")
    var title: String = "",

    @SerializedName("productList")
    var productList: List<ProductSearchListItem> = listOf()
)

/*
 * Holds one page of a product search reply as Gson reads it from JSON: paging counters, the
 * products, order and filter choices, and a price bar.
 */
package br.com.garrora.customer.model.marketplace

import br.com.garrora.customer.model.marketplace.productsearch.PriceBar
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can build the object without arguments and missing keys
 * keep zero, an empty list or a new PriceBar; the key "results" fills products.
 */
data class ProductSearchListResponse(
    @SerializedName("count")
    var count: Int = 0,
    @SerializedName("pages")
    var pages: Int = 0,
    @SerializedName("prev")
    var prev: Int = 0,
    @SerializedName("self")
    var self: Int = 0,
    @SerializedName("next")
    var next: Int = 0,
    @SerializedName("results")
    var products: List<ProductSearchListItem> = listOf(),
    @SerializedName("orderTypes")
    var orderTypes: List<OrderTypes> = listOf(),
    @SerializedName("filterTypes")
    val filterTypes: List<FilterTypesItem> = listOf(),
    @SerializedName("priceBar")
    val priceBar: PriceBar = PriceBar()
)

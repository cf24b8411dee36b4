/*
 * Pairs a seller order number with product lines read from JSON key productList.
 */
package br.com.garrora.customer.model.marketplace.receipt.entity

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("orderNumberSeller") val orderNumberSeller: String,
    @SerializedName("productList") val listDetailProduct: List<DetailProduct>
)

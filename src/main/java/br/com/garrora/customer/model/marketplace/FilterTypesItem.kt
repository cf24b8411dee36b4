/*
 * Pairs a filter title with its list of values, both filled by Gson from JSON keys.
 */
package br.com.garrora.customer.model.marketplace

import com.google.gson.annotations.SerializedName

data class FilterTypesItem(

    @SerializedName("values")
    val values: List<Value> = emptyList(),
    @SerializedName("title")
    val title: String = ""

)

/*
 * Groups store details under one StoreInfoType, with a section title and a list of title/content
 * items.
 */
package br.com.garrora.customer.model.marketplace.store

import com.google.gson.annotations.SerializedName

data class StoreInfo(

    @SerializedName("type")
    val type: StoreInfoType,

    @SerializedName("titleItem")
    val titleItem: String = "",

    @SerializedName("data")
    val data: List<StoreInfoItem> = emptyList(),

    )

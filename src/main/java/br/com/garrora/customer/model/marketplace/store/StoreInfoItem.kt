/*
 * One title/content pair in a StoreInfo list; both default to empty strings.
 */
package br.com.garrora.customer.model.marketplace.store

import com.google.gson.annotations.SerializedName

data class StoreInfoItem(

    @SerializedName("title")
    val title: String = "",

    @SerializedName("content")
    val content: String = "",
)

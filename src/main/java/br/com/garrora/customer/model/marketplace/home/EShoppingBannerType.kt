/*
 * Maps numeric JSON codes to banner layouts through Gson serialized names.
 */
package br.com.garrora.customer.model.marketplace.home

import com.google.gson.annotations.SerializedName

enum class EShoppingBannerType {
    /**
     * Gson reads and writes "1" as TEXT, "2" as SALE and "3" as IMAGE.
     */
    @SerializedName("1")
    TEXT,
    @SerializedName("2")
    SALE,
    @SerializedName("3")
    IMAGE,
}

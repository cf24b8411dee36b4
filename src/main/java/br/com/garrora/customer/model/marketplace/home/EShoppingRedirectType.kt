/*
 * Lists the redirect targets a home item can name, each read by Gson from the JSON string of the
 * same name.
 */
package br.com.garrora.customer.model.marketplace.home

import com.google.gson.annotations.SerializedName

enum class EShoppingRedirectType {
    @SerializedName("PRODUCT_DETAILS")
    PRODUCT_DETAILS,

    @SerializedName("STORE")
    STORE,

    @SerializedName("SELLER")
    SELLER,

    @SerializedName("CATEGORY")
    CATEGORY,

    @SerializedName("HIGHLIGHTS")
    HIGHLIGHTS,

    @SerializedName("PRODUCT_SEARCH")
    PRODUCT_SEARCH,

    @SerializedName("LINK_APP")
    LINK_APP,

    /**
     * An empty JSON string maps to NONE; any other unknown string leaves Gson with null rather
     * than NONE.
     */
    @SerializedName("")
    NONE,
}

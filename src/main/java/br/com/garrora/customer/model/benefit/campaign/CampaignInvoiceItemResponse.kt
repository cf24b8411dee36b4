/*
 * Gson model for one campaign invoice entry, holding a store name, a value, and weight figures,
 * each read from its same-named JSON key.
 */
package br.com.garrora.customer.model.benefit.campaign

import com.google.gson.annotations.SerializedName

data class CampaignInvoiceItemResponse(

    @SerializedName("storeName")
    val storeName: String,

    @SerializedName("value")
    val value: String,

    @SerializedName("weight")
    val weight: Float,

    @SerializedName("weightAmount")
    val weightAmount: Float,

    @SerializedName("weightValue")
    val weightValue: String
)

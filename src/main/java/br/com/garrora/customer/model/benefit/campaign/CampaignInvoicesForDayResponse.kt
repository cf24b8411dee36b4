/*
 * Gson model holding one day's label and the campaign invoice items listed under it.
 */
package br.com.garrora.customer.model.benefit.campaign

import com.google.gson.annotations.SerializedName

data class CampaignInvoicesForDayResponse(

    @SerializedName("day")
    val day: String,

    @SerializedName("invoices")
    val invoices: List<CampaignInvoiceItemResponse>
)

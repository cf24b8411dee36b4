/*
 * Root Gson model for campaign invoices that nests per-day groups of items and keeps the total
 * amount as a string.
 */
package br.com.garrora.customer.model.benefit.campaign

import com.google.gson.annotations.SerializedName

data class CampaignInvoicesResponse(
    @SerializedName("invoicesForDay")
    val invoicesForDay: List<CampaignInvoicesForDayResponse>,

    @SerializedName("totalAmount")
    val totalAmount: String
)

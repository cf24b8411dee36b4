package br.com.garrora.customer.model.benefit

import com.google.gson.annotations.SerializedName

/**
 * Gson target for balance totals: the value amounts stay strings, while the quantities are
 * numbers, one Float and one Int; the class is not Parcelable.
 */
class BenefitsBalanceHistory(
    @SerializedName("invoiceBalanceValue") val invoiceBalanceValue: String,
    @SerializedName("invoiceBalanceQuantity") val invoiceBalanceQuantity: Float,
    @SerializedName("expiringSoonBalanceValue") val expiringSoonBalanceValue: String,
    @SerializedName("expiringSoonQuantity") val expiringSoonQuantity: Int
)

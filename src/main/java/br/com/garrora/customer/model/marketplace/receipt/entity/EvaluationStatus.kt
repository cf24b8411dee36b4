/*
 * Dialog title and body, bound to JSON keys title and text, defaulting to empty.
 */
package br.com.garrora.customer.model.marketplace.receipt.entity

import com.google.gson.annotations.SerializedName

data class EvaluationStatus(
    @SerializedName("title")
    val dialogTitle: String = "",
    @SerializedName("text")
    val dialogBodyText: String = ""
)

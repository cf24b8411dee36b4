/*
 * Holds the user's current benefit level as parsed by Gson, with progress toward targets counted
 * by purchases and by spending (each with a percentage), plus expiry status and category-change
 * flags. Each JSON key maps to the field with the same name.
 */
package br.com.garrora.customer.model.benefit.level

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor that Gson can call,
 * and keys missing from the JSON keep these defaults. categoryChangeType is the only nullable
 * field and stays null when absent.
 */
data class UserCurrentBenefitLevel(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("purchases")
    val purchases: Float = 0F,
    @SerializedName("purchasesExpected")
    val purchasesExpected: Int = 0,
    @SerializedName("purchasesPercent")
    val purchasesPercent: Double = 0.0,
    @SerializedName("totalSpent")
    val totalSpent: String = "",
    @SerializedName("totalSpentExpected")
    val totalSpentExpected: String = "",
    @SerializedName("totalSpentPercent")
    val totalSpentPercent: Double = 0.0,
    @SerializedName("expirationDate")
    val expirationDate: String = "",
    @SerializedName("daysToExpire")
    val daysToExpire: Int = 0,
    @SerializedName("showExpireWarn")
    val showExpireWarn: Boolean = false,

    @SerializedName("categoryChangeType")
    val categoryChangeType: CategoryChangeType? = null,
    @SerializedName("downgradedFromCat1")
    val downgradedFromCat1: Boolean = false,
    @SerializedName("daysWithoutInvoice")
    val daysWithoutInvoice: Int = 0,
    @SerializedName("closeToNextLevel")
    val closeToNextLevel: Boolean = false
)

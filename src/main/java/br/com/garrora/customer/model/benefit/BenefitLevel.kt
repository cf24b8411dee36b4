/*
 * Carries a customer's progress in a benefit level as Gson reads it from JSON; every field is
 * mutable and has a default, so a no-argument constructor exists.
 */
package br.com.garrora.customer.model.benefit

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing the class or its members, which Gson finds by
 * reflection.
 */
@Keep
data class BenefitLevel(
    @SerializedName("id") var id: Int? = 1,
    @SerializedName("name") var name: String = "Inicial",
    @SerializedName("purchases") var purchases: Float = 0F,
    @SerializedName("purchasesExpected") var purchasesExpected: Int = 0,
    @SerializedName("purchasesPercent") var purchasesPercent: String = "0.0",
    @SerializedName("totalSpent") var totalSpent: String = "0",
    @SerializedName("totalSpentExpected") var totalSpentExpected: String = "0",
    @SerializedName("totalSpentPercent") var totalSpentPercent: String = "0.0",
    @SerializedName("expirationDate") var expirationDate: String = "",
    @SerializedName("daysToExpire") var daysToExpire: Int = 0,
    @SerializedName("closeToNextLevel") var closeToNextLevel: Boolean = false,
    @SerializedName("showExpireWarn") var showExpireWarn: Boolean = false
)

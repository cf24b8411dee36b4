/*
 * Gson-mapped targets of the next benefit level, read alongside the current level's progress.
 */
package br.com.garrora.customer.model.benefit.level

import com.google.gson.annotations.SerializedName

/**
 * Only the two percentage fields have defaults, so this class has no no-argument constructor.
 */
data class UserNextBenefitLevel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("purchasesExpected")
    val purchasesExpected: Int,
    @SerializedName("totalSpentExpected")
    val totalSpentExpected: String,
    @SerializedName("totalSpentPercent")
    val totalSpentPercent: Double = 0.0,
    @SerializedName("purchasesPercent")
    val purchasesPercent: Double = 0.0
)

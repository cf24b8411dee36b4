/*
 * Holds the user's present benefit level, with each field bound to its JSON key by SerializedName.
 * Every parameter has a default, so a key missing from the JSON leaves an empty string, zero,
 * false or null. AllosUserBenefitsLevelModel uses these values whenever no next level is sent.
 */
package co.callarel.customer.widget.implementation.allosbenefitlevelsection.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllosUserCurrentBenefitsLevelModel(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("purchases")
    val purchases: Float = 0f,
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
    val categoryChangeType: AllosCategoryChangeType? = null,
    @SerializedName("downgradedFromCat1")
    val downgradedFromCat1: Boolean = false,
    @SerializedName("daysWithoutInvoice")
    val daysWithoutInvoice: Int = 0,
    @SerializedName("closeToNextLevel")
    val closeToNextLevel: Boolean = false
)

/*
 * Carries one promotion goal: its target value, extra coupon count, usage limit, sponsor, texts
 * and counters of goals achieved and coupons received. Gson maps it from JSON by the given keys,
 * and it is Parcelable for passing between components.
 */
package br.com.garrora.promotions.shared.model

import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GoalsModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("createdAt") val createdAt: String = "",
    @SerializedName("updatedAt") val updatedAt: String = "",
    @SerializedName("valueType") val valueType: String = "",
    @SerializedName("targetValue") val targetValue: Double = 0.0,
    @SerializedName("extraCouponsQuantity") val extraCouponsQuantity: Int = 0,
    @SerializedName("useTypes") val useTypes: String = "",
    @SerializedName("usageLimit") val usageLimit: Int = 0,
    @SerializedName("sponsorId") val sponsorId: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("description") val description: String = "",
    @SerializedName("goalsAchieved") val goalsAchieved: Int = 0,
    @SerializedName("receivedCoupons") val receivedCoupons: Int = 0,
    @SerializedName("limitText") val limitText: String = "",
    @SerializedName("allGoalsAchieved") val allGoalsAchieved: Boolean = false,
    @SerializedName("numberOfUses") val numberOfUses: String? = ""
) : Parcelable

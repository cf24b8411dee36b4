/*
 * Parcelable benefit summary mapped from JSON by Gson.
 */
package br.com.garrora.customer.model.marketplace.checkout

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * availableBenefits has no default, so no no-arg constructor exists; hasBenefitApplied is held as
 * a string rather than a Boolean.
 */
@Parcelize
data class BenefitsResume(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("subtitle")
    val subtitle: String = "",
    @SerializedName("availableBenefits")
    val availableBenefits: Int,
    @SerializedName("hasBenefitApplied")
    val hasBenefitApplied: String = ""
) : Parcelable

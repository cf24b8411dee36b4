/*
 * Holds the filter choices for a benefit query; Gson writes each field under the JSON key shown,
 * and Parcelize lets the object pass between Android components.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitFiltersArguments(
    @SerializedName("channels") val channels: List<BenefitChannelsEnum>,
    @SerializedName("includeFutureBenefits") val includeFutureBenefits: Boolean,
    @SerializedName("benefitType") val benefitType: List<BenefitTypesEnum>,
    @SerializedName("category") val category: List<String?>,
    @SerializedName("isCampaign") val isCampaign: Boolean? = null
) : Parcelable

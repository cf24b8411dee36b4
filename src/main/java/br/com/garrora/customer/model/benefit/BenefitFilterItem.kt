/*
 * Describes one filter option: its label, the arguments it applies, a count and an icon, which end
 * up 0 or null when absent from the JSON.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitFilterItem(
    @SerializedName("name")
    val name: String,

    @SerializedName("filters")
    val filters: BenefitFiltersArguments,

    @SerializedName("count")
    val count: Int = 0,

    @SerializedName("icon")
    val icon: BenefitFilterItemIconEnum? = null
) : Parcelable

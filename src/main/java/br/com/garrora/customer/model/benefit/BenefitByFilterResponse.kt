/*
 * Holds a filtered benefits response as parsed by Gson: the matching benefits plus the filter
 * options shown beside them.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
open class BenefitByFilterResponse(
    @SerializedName("benefits")
    val benefits: List<Benefit>,

    @SerializedName("benefitsFilters")
    val benefitsFilters: List<BenefitFilterItem>
) : Parcelable

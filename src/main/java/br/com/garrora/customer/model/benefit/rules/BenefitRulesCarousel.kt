/*
 * Rules carousel section, parsed by Gson and made Parcelable.
 */
package br.com.garrora.customer.model.benefit.rules

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class BenefitRulesCarousel(
    @SerializedName("items")
    val items: List<br.com.garrora.customer.model.benefit.rules.RulesCarouselItem>,
    @SerializedName("text")
    val text: String,
    @SerializedName("title")
    val title: String
) : Parcelable

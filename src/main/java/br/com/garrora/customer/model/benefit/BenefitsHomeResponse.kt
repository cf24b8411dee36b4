/*
 * Gson maps the benefits home JSON onto these fields using the keys in @SerializedName, so
 * property names such as nextLevelBenefitList can differ from JSON keys such as next. Unlike the
 * Parcel entity, it carries no downgrade warning flag.
 */
package br.com.garrora.customer.model.benefit

import br.com.garrora.customer.model.benefit.rules.BenefitRulesCarousel
import com.google.gson.annotations.SerializedName

data class BenefitsHomeResponse(
    @SerializedName("levels")
    val benefitLevels: BenefitLevels,
    @SerializedName("reservedBenefits")
    val reservedBenefits: Boolean,
    @SerializedName("offline")
    val offlineBenefitList: List<Benefit>,
    @SerializedName("online")
    val onlineBenefitList: List<Benefit>,
    @SerializedName("next")
    val nextLevelBenefitList: List<Benefit>,
    @SerializedName("futureBenefits")
    val futureBenefitList: List<Benefit>,
    @SerializedName("rulesCarousel")
    val rulesCarousel: BenefitRulesCarousel,
    @SerializedName("hasPendingInvoices")
    val hasPendingInvoices: Boolean
)

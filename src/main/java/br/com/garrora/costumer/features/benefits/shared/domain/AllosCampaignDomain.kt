/*
 * A benefit's campaign: its target, the opt-in flag, the coupon's id and status, and a
 * description.
 */
package br.com.garrora.costumer.features.benefits.shared.domain

data class AllosCampaignDomain(
    val campaignTarget: AllosCampaignTargetDomain,
    val optIn: Boolean,
    val couponId: Int,
    val couponStatus: AllosCouponStatusDomain,
    val description: String
)

/*
 * One benefit as the benefits domain carries it: its texts, image, promotion tags, validity dates,
 * store, campaign and type enums. It holds data only, so equality compares every field.
 */
package br.com.garrora.costumer.features.benefits.shared.domain

import java.util.Date

/**
 * regulationUrl, callToAction, promotionType, drawDate, campaign, participatingStores and burnType
 * may be null; every other field must be set.
 */
data class AllosBenefitDomain(
    val title: String,
    val id: Int,
    val rules: String,
    val regulationUrl: String?,
    val image: String,
    val promotionTag: String,
    val promotionPercentTag: Double,
    val initialDate: Date,
    val finalDate: Date,
    val displayTime: Boolean,
    val callToAction: String?,
    val type: AllosBenefitTypeDomain,
    val benefitType: AllosBenefitTypesEnumDomain,
    val promotionType: AllosBenefitDiscountTypesEnumDomain?,
    val store: AllosBenefitStoreDomain,
    val channel: String,
    val storekeeperOnly: Boolean,
    val hasExpired: Boolean,
    val printingAmount: Int,
    val drawDate: Date?,
    val campaign: AllosCampaignDomain?,
    val participatingStores: List<AllosBenefitStoreDomain>?,
    val isPromotion: Boolean,
    val burnType: AllosBenefitBurnTypesEnumDomain?
)

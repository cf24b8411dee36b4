/*
 * The benefits home: the level id, four benefit lists (each may be null), the rules carousel, and
 * flags for reserved benefits and pending invoices.
 */
package br.com.garrora.costumer.features.benefits.shared.domain

data class AllosBenefitsHomeDomain(
    val benefitLevels: AllosBenefitLevelIdDomain,
    val reservedBenefits: Boolean,
    val offlineBenefitList: List<AllosBenefitDomain>?,
    val onlineBenefitList: List<AllosBenefitDomain>?,
    val nextLevelBenefitList: List<AllosBenefitDomain>?,
    val futureBenefitList: List<AllosBenefitDomain>?,
    val rulesCarousel: AllosBenefitRulesCarouselDomain,
    val hasPendingInvoices: Boolean
)

package br.com.garrora.customer.model.benefit.benefitremotecontroller

/**
 * Main class that stores all benefit components (ranked & non ranked) that should be displayed.
 */
data class HomeBenefitComponents(
    val homeBenefitsComponentsNonRanked: List<BenefitComponentNonRanked> = emptyList(),
    val homeBenefitsComponentsRanked: List<BenefitComponentRanked> = emptyList(),
)

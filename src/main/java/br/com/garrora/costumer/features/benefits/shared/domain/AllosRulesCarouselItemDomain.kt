/*
 * One rules carousel item for a level: title, description and its benefits, which may be null.
 */
package br.com.garrora.costumer.features.benefits.shared.domain

data class AllosRulesCarouselItemDomain(
    val levelId: AllosBenefitLevelIdDomain,
    val title: String,
    val description: String,
    val benefits: List<AllosRulesCarouselItemBenefitDomain>?
)

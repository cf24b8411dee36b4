/*
 * One benefit listed under a rules carousel item, with its active flag.
 */
package br.com.garrora.costumer.features.benefits.shared.domain

data class AllosRulesCarouselItemBenefitDomain(
    val active: Boolean,
    val description: String,
    val title: String
)

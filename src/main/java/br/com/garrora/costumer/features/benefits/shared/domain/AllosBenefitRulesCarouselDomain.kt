/*
 * The rules carousel: a title, a text and items, which may be null.
 */
package br.com.garrora.costumer.features.benefits.shared.domain

data class AllosBenefitRulesCarouselDomain(
    val items: List<AllosRulesCarouselItemDomain>?,
    val text: String,
    val title: String
)

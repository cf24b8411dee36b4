package br.com.garrora.customer.features.news

import br.com.garrora.customer.model.home.HomeSectionNewsCarousel

/**
 * What the news screen needs from a clicked item to open its target.
 */
data class NewsDomain(
    val id: String = "",
    val name: String = "",
    val navigationType: String = "",
    val link: String = ""
)

fun HomeSectionNewsCarousel.toNewsDomain() = NewsDomain(
    id = id,
    name = name,
    navigationType = navigationType,
    link = link
)

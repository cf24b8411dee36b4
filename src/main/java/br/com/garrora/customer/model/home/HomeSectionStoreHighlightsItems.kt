/*
 * Home section holding a list of store highlights, with its type passed in by the caller.
 */
package br.com.garrora.customer.model.home

data class HomeSectionStoreHighlightsItems(

    val homeSectionStoreHighlightsList: List<HomeSectionStoreHighlights>,

    val type: HomeSectionsType

) : HomeSection(type)

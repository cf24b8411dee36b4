/*
 * Wraps a single HomeSectionHeader, rather than a list, as a section typed HEADER.
 */
package br.com.garrora.customer.model.home

data class HomeSectionHeaderItems(val homeSectionHeader: HomeSectionHeader) :
    HomeSection(HomeSectionsType.HEADER)

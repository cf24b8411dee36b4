/*
 * Wraps a list of brands as one home-screen section; its type is STORE_BRANDS unless the caller
 * passes another, and it is handed to HomeSection.
 */
package br.com.garrora.customer.model.home

data class HomeSectionBrandItems(
    val homeSectionBrandList: List<HomeSectionBrand>,
    val type: HomeSectionsType = HomeSectionsType.STORE_BRANDS,
) : HomeSection(type)

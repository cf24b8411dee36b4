/*
 * Home section wrapping benefit data, always tagged with the BENEFIT_LEVEL type.
 */
package br.com.garrora.customer.model.home

data class HomeSectionUserDataBenefitsItem(

    val homeSectionUserDataBenefits: HomeSectionUserDataBenefits
) : HomeSection(HomeSectionsType.BENEFIT_LEVEL)

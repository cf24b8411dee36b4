/*
 * Wraps a benefits banner as a section tagged BENEFITS_BANNER.
 */
package br.com.garrora.customer.model.home

data class HomeSectionBenefitsBannerItem(
    val homeSectionBenefitsBanner: HomeSectionBenefitsBanner
) : HomeSection(HomeSectionsType.BENEFITS_BANNER) {
}

/*
 * Wraps one accessory banner as a section tagged ACCESSORY_BANNER.
 */
package br.com.garrora.customer.model.home

data class HomeSectionAccessoryBanner(
    val homeAccessoryBanner: HomeAccessoryBanner
) : HomeSection(HomeSectionsType.ACCESSORY_BANNER) {
}

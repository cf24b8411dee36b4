/*
 * Groups carousel entries into one section whose type is fixed as CAROUSEL.
 */
package br.com.garrora.customer.model.home

data class HomeSectionCarouselItems(
    val homeSectionCarouselList: List<HomeSectionCarousel>
) :
    HomeSection(HomeSectionsType.CAROUSEL)

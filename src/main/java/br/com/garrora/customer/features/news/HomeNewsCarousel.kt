package br.com.garrora.customer.features.news

import br.com.garrora.customer.model.home.HomeSectionNewsCarousel

/**
 * The news list as the news endpoint returns it.
 */
typealias HomeNewsCarousel = List<HomeSectionNewsCarousel>

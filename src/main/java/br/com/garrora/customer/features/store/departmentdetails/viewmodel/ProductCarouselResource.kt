/*
 * Shorter name for the product carousel response used by the department carousels.
 */
package br.com.garrora.customer.features.store.departmentdetails.viewmodel

import br.com.garrora.customer.model.marketplace.home.EShoppingProductCarouselResponse

typealias ProductCarouselResource = EShoppingProductCarouselResponse

/*
 * Requests the carousel for a vtexId, adding this viewmodel's fixed section.
 */
package br.com.garrora.customer.features.store.departmentdetails.viewmodel

suspend fun DepartmentProductCarouselViewModel.getDepartmentProductCarousel(vtexId: String) =
    repository.api.getDepartmentProductCarouselAsync(vtexId, section)

/*
 * Suspends on the repository api to get one department's header, keyed by its id.
 */
package br.com.garrora.customer.features.store.departmentdetails.viewmodel

suspend fun DepartmentDetailsViewModel.getDepartmentDetailsHeader(departmentId: Int) = repository.api.getDepartmentDetailsHeaderAsync(departmentId)

/*
 * Fetches a department's stores by passing the id straight to the repository's API.
 */
package br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.presentation.viewmodel

internal suspend fun StoresByDepartmentViewModel.getStoresByDepartment(departmentId: Int) = repository.storesByDepartmentApi.getStoresByDepartmentAsync(
    departmentId,
)

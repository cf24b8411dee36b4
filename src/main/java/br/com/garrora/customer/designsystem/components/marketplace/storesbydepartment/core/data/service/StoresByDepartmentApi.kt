/*
 * Declares the Retrofit endpoint that lists one department's stores, given the department id.
 */
package br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.core.data.service

import br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.core.data.model.StoresByDepartmentResponseItem
import retrofit2.http.GET
import retrofit2.http.Query

interface StoresByDepartmentApi {

    /**
     * Retrofit sends departmentId as a query parameter and decodes the body into the list,
     * throwing on non-2xx responses.
     */
    @GET("/garrora-api-marketplace/v1/department/storeList")
    suspend fun getStoresByDepartmentAsync(
        @Query("departmentId") departmentId: Int,
    ): List<StoresByDepartmentResponseItem>
}

/*
 * Declares the department calls for Retrofit: a product carousel slot, a department header and the
 * untyped department list.
 */
package br.com.garrora.customer.api

import br.com.garrora.customer.model.marketplace.home.EShoppingProductCarouselResponse
import br.com.garrora.customer.model.store.DepartmentDetailsHeaderResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface DepartmentApi
{
    // Reuses the home carousel response type. section picks the slot, and a null vtexId drops that
    // parameter.
    @GET("/garrora-api-marketplace/v1/department/slot")
    suspend fun getDepartmentProductCarouselAsync(@Query("vtexId") vtexId: String?, @Query("section") section: Int): EShoppingProductCarouselResponse

    @GET("/garrora-api-marketplace/v1/department/details")
    suspend fun getDepartmentDetailsHeaderAsync(@Query("departmentId") departmentId: Int): DepartmentDetailsHeaderResponse?

    @GET("/garrora-api-marketplace/v2/department/list")
    suspend fun getDepartments(): List<Any?>
}

/*
 * Declares a suspending Retrofit GET that returns the department list untyped.
 */
package departments.data.service

import retrofit2.http.GET

@Deprecated("")
interface DepartmentsService {
    @GET("/shopcenter-api-marketplace/v2/department/list")
    suspend fun getListDepartments() : List<Any>
}

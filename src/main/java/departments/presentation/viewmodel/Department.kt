package departments.presentation.viewmodel

import br.com.garrora.customer.model.marketplace.home.DepartmentResponse
import com.google.gson.Gson

/**
 * A department of the home's departments list: its id opens its details.
 */
data class Department(
    val id: Int,
    val departmentId: Int,
    val name: String,
    val image: String,
    val color: String,
)

private val gson = Gson()

/**
 * Reads one element of the departments list reply (decoded untyped) as a DepartmentResponse; keys
 * it lacks keep that response's defaults.
 */
@Suppress("DEPRECATION")
internal fun Any?.domain(): Department {
    val response = gson.fromJson(gson.toJsonTree(this), DepartmentResponse::class.java) ?: DepartmentResponse()
    return Department(
        id = response.id,
        departmentId = response.departmentId,
        name = response.name,
        image = response.carouselImage,
        color = response.color,
    )
}

/*
 * Holds a department header parsed by Gson; the annotations map JSON keys such as departmentId and
 * imageCropped onto shorter property names.
 */
package br.com.garrora.customer.model.store

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so the class also has a no-argument constructor.
 */
data class DepartmentDetailsHeaderResponse(
    @SerializedName("departmentId") val id: Int = 0,
    @SerializedName("vtexId") val vtexId: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("imageCropped") val image: String = "",
    @SerializedName("color") val color: String = "",
    @SerializedName("hasProduct") val hasProduct: Boolean = false,
)

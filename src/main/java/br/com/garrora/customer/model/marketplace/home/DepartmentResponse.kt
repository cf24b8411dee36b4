/*
 * Holds a department read from JSON, with Gson keys equal to the property names and every field
 * defaulted.
 */
package br.com.garrora.customer.model.marketplace.home

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and Gson fills
 * keys missing from the JSON with these defaults. Uses get compiler deprecation warnings.
 */
@Deprecated("")
data class DepartmentResponse(
    @SerializedName("id")
    var id: Int = 0,
    @SerializedName("departmentId")
    var departmentId: Int = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("parents")
    var parents: List<Int> = listOf(),
    @SerializedName("hasChildren")
    var hasChildren: Boolean = false,
    @SerializedName("description")
    var description: String = "",
    @SerializedName("order")
    var order: String = "",
    @SerializedName("carouselImage")
    var carouselImage: String = "",
    @SerializedName("listImage")
    var listImage: String = "",
    @SerializedName("color")
    var color: String = ""
)

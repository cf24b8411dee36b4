/*
 * Gson-mapped home component entry that pairs a type, a visibility and a new-design-system flag.
 */
package br.com.garrora.customer.model.home

import com.google.gson.annotations.SerializedName

data class HomeComponent(
    @SerializedName("type")
    val type: TypeEnumHomeOrder,
    @SerializedName("visibility")
    val visibility: VisibilityEnumHomeOrder,

    @SerializedName("isNewDesignSystemEnabled")
    val isNewDesignSystemEnabled: Boolean,
)

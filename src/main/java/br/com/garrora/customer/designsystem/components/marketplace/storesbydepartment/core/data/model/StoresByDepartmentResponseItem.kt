package br.com.garrora.customer.designsystem.components.marketplace.storesbydepartment.core.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One store of a department's carousel: its logo and name; a click hands on its id.
 */
@Keep
data class StoresByDepartmentResponseItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("logoImageUrl")
    val logoImageUrl: String?
)

package br.com.garrora.customer.designsystem.components.marketplace.storelist.core.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One seller of the home's store list carousel: its logo and name; a click hands on its id.
 */
@Keep
data class StoreCarouselItem(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("logoImageUrl")
    val logoImageUrl: String?
)

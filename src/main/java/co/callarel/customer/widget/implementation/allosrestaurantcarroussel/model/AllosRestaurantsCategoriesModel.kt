package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.model

import androidx.annotation.Keep
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.domain.AllosRestaurantsCategoriesDomain
import com.google.gson.annotations.SerializedName

@Keep
data class AllosRestaurantsCategoriesModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("name") val name: String? = null,
    @SerializedName("profile_image") val profileImage: String? = null,
) {
    /**
     * The values are passed by position in the order id, name, profileImage.
     */
    fun toDomain() = AllosRestaurantsCategoriesDomain(
        id,
        name,
        profileImage
    )
}

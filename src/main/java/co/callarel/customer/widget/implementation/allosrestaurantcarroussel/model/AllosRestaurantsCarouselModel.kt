package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.model

import androidx.annotation.Keep
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.domain.AllosRestaurantsCarouselDomain
import com.google.gson.annotations.SerializedName

@Keep
data class AllosRestaurantsCarouselModel(
    @SerializedName("categories") val categories: List<AllosRestaurantsCategoriesModel>,
) {
    /**
     * Each category keeps its position, and an empty list maps to an empty one.
     */
    fun toDomain() = AllosRestaurantsCarouselDomain(
        categories = categories.map { it.toDomain() }
    )
}

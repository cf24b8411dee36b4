package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.model

import androidx.annotation.Keep
import co.callarel.customer.widget.implementation.allosrestaurantcarroussel.domain.AllosRestaurantsCarouselResponseDomain
import com.google.gson.annotations.SerializedName

@Keep
data class AllosRestaurantsCarouselResponseModel(
    @SerializedName("data") val data: AllosRestaurantsCarouselModel
) {
    /**
     * The "data" envelope is kept, so callers read categories through data.data.categories.
     */
    fun toDomain() = AllosRestaurantsCarouselResponseDomain(
        data = data.toDomain()
    )
}

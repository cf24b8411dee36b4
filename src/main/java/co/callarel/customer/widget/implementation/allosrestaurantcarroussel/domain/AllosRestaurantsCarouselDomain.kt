/*
 * Domain-side holder for the carousel's category list, read by Gson from the JSON key categories.
 */
package co.callarel.customer.widget.implementation.allosrestaurantcarroussel.domain

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AllosRestaurantsCarouselDomain(
    @SerializedName("categories") val categories: List<AllosRestaurantsCategoriesDomain>
)

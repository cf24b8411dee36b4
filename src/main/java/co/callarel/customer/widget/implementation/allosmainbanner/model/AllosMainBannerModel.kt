/*
 * Holds one banner entry parsed from JSON, with text fields defaulting to empty and navigation
 * targets to null, and converts it to the domain type the UI shows.
 */
package co.callarel.customer.widget.implementation.allosmainbanner.model

import androidx.annotation.Keep
import co.callarel.customer.widget.implementation.allosmainbanner.domain.AllosMainBannerDomain
import com.google.gson.annotations.SerializedName

/**
 * Kept from shrinking so Gson's reflection can still find the class.
 */
@Keep
data class AllosMainBannerModel(
    @SerializedName("image")
    val image: String = "",
    @SerializedName("navigationType")
    val navigationType: String = "",
    @SerializedName("analyticTag")
    val analyticTag: String = "",
    @SerializedName("link")
    val link: String? = null,
    @SerializedName("storeId")
    val storeId: String? = null,
    @SerializedName("productId")
    val productId: String? = null,
    @SerializedName("categoryId")
    val categoryId: String? = null
) {
    /**
     * Arguments are positional, so their order must match the domain constructor's parameters.
     */
    fun toDomain(): AllosMainBannerDomain {
        return AllosMainBannerDomain(
            image,
            navigationType,
            analyticTag,
            link,
            storeId,
            productId,
            categoryId
        )
    }
}

package co.callarel.customer.widget.implementation.allosstaytunedcarousel.model

import androidx.annotation.Keep

import co.callarel.customer.widget.implementation.allosstaytunedcarousel.domain.AllosStayTunedDataDomain

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor.
 */
@Keep
data class AllosStayTunedDataModel(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("analytic_tag") val analyticTag: String? = null
) {
    /**
     * A null title or image becomes an empty string, while analyticTag stays nullable.
     */
    fun toDomain(): AllosStayTunedDataDomain =
        AllosStayTunedDataDomain(
            id,
            title.orEmpty(),
            image.orEmpty(),
            analyticTag
        )
}

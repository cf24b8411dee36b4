package dalsanex.core.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One news card of the "happens at the mall" carousel; the id opens its details.
 */
@Keep
data class Data(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("analytic_tag") val analyticTag: String? = null,
)

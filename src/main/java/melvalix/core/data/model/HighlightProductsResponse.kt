package melvalix.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * The home's highlighted products carousel; an empty Data until the fetch answers.
 */
data class HighlightProductsResponse(
    @SerializedName("data")
    val data: Data = Data(),
)

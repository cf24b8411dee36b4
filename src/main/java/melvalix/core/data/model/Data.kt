package melvalix.core.data.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("title")
    val title: String = "",

    // The tag of the featured products that "see more" opens in the search results.
    @SerializedName("tag")
    val tag: String = "",

    @SerializedName("products")
    val products: List<Product> = emptyList(),

    // True when the carousel ends in a "see more" card.
    @SerializedName("hasMoreProducts")
    val hasMoreProducts: Boolean = false,
)

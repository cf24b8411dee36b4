package melvalix.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * itemType 0 is a product card; any other value is the "see more" card, which is what a Product
 * built without data stands for.
 */
data class Product(
    @SerializedName("productId")
    val productId: String = "",

    @SerializedName("productName")
    val productName: String = "",

    @SerializedName("image")
    val image: String = "",

    @SerializedName("sellerPrice")
    val sellerPrice: String = "",

    @SerializedName("sellerListPrice")
    val sellerListPrice: String = "",

    @SerializedName("itemType")
    val itemType: Int = 1,
)

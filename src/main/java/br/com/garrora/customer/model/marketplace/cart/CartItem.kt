/*
 * Holds one cart line as parsed from JSON through the SerializedName keys and lets it travel
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order, including the category count written before the categories.
 * Any field added to one needs a matching step in the other at the same position. The categories
 * property flattens the category list into one slash-joined string.
 */
package br.com.garrora.customer.model.marketplace.cart

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartItem(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("name")
        val name: String = "",
        @SerializedName("skus")
        val skus: String = "",
        @SerializedName("seller")
        val seller: String = "",
        @SerializedName("sellerId")
        val sellerId: String = "",
        @SerializedName("price")
        val price: String = "",
        @SerializedName("totalPrice")
        val totalPrice: String = "",
        @SerializedName("quantity")
        val quantity: Int = 0,
        @SerializedName("imageUrl")
        val imageUrl: String = "",
        @SerializedName("productCategories")
        val productCategories: List<ProductCategory> = emptyList(),
        @SerializedName("productId")
        val productId: String = ""
) : Parcelable {
    @Suppress("unused")
    val categories: String
        get() {
            var categories = ""
            for (item in productCategories) {
                categories += "/${item.value}"
            }
            return categories.removePrefix("/")
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItem> = Creator()
    }

    class Creator : Parcelable.Creator<CartItem> {
        /**
         * Arguments follow constructor order and the write order below. The non-null assertions
         * hold for parcels this class wrote, because every string field is non-nullable and is
         * written that way.
         */
        override fun createFromParcel(parcel: Parcel) = CartItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                // Count followed by the categories, without per-item markers
                parcel.readInt().let { size ->
                    ArrayList<ProductCategory>(size).apply {
                        repeat(size) { add(parcelableCreator<ProductCategory>().createFromParcel(parcel)) }
                    }
                },
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CartItem?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(skus)
        parcel.writeString(seller)
        parcel.writeString(sellerId)
        parcel.writeString(price)
        parcel.writeString(totalPrice)
        parcel.writeInt(quantity)
        parcel.writeString(imageUrl)
        // The size goes first so the reader knows how many categories to rebuild before it reads
        // productId.
        parcel.writeInt(productCategories.size)
        for (category in productCategories) {
            category.writeToParcel(parcel, flags)
        }
        parcel.writeString(productId)
    }

    override fun describeContents(): Int {
        return 0
    }
}

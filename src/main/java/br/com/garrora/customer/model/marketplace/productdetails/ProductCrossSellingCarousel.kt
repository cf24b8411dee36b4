/*
 * Holds a titled list of search result items for a cross-selling carousel, mapped by Gson and
 * passed as a Parcelable. writeToParcel emits the title, then the item count, then each item
 * through its own writeToParcel. The Parcel constructor consumes that same sequence, so the two
 * must change together.
 */
package br.com.garrora.customer.model.marketplace.productdetails

import android.os.Parcel
import android.os.Parcelable

import br.com.garrora.customer.model.marketplace.ProductSearchListItem

import com.google.gson.annotations.SerializedName

data class ProductCrossSellingCarousel(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("data")
    val data: List<ProductSearchListItem> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        // Size prefix followed by the items, without per-item null markers
        data = List(parcel.readInt()) {
            ProductSearchListItem.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // The count tells the reader how many items to rebuild. For example, 3 items write 3 and
        // then three item blocks, and an empty list writes only 0.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductCrossSellingCarousel> =
            object : Parcelable.Creator<ProductCrossSellingCarousel> {
                override fun createFromParcel(parcel: Parcel) = ProductCrossSellingCarousel(parcel)

                override fun newArray(size: Int): Array<ProductCrossSellingCarousel?> = arrayOfNulls(size)
            }
    }
}

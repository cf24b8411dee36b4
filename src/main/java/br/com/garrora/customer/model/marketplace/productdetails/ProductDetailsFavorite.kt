/*
 * Holds a product's id and whether it is favorited, filled by Gson from the JSON keys id and
 * isFavorite. It is passed between Android components as a Parcelable: the creator must read
 * fields in the same order writeToParcel writes them, id first and then the flag.
 */
package br.com.garrora.customer.model.marketplace.productdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductDetailsFavorite(

    @SerializedName("id")
    val id: String = "",

    @SerializedName("isFavorite")
    val isFavorite: Boolean = false
) : Parcelable {

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailsFavorite>

        init {
            CREATOR = object : Parcelable.Creator<ProductDetailsFavorite> {

                override fun createFromParcel(parcel: Parcel): ProductDetailsFavorite {
                    return ProductDetailsFavorite(
                        id = parcel.readString()!!,
                        isFavorite = parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<ProductDetailsFavorite?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The flag travels as an Int, with true written as 1 and false as 0; createFromParcel
        // treats any non-zero value as true.
        parcel.writeInt(if (isFavorite) 1 else 0)
    }
}

/*
 * Holds one product search result as Gson deserializes it, and passes it between Android
 * components as a Parcelable. The parcel is read by position, so writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order. getDiscountTag builds a
 * display label from the discount percentage.
 */
package br.com.garrora.customer.model.marketplace

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductSearchListItem (
    @SerializedName("productId")
    var productId: String = "",
    @SerializedName("productName")
    var productName: String = "",
    @SerializedName("productCategory")
    var productCategory: String = "",
    @SerializedName("productCategoryMain")
    var productCategoryMain: String = "",
    @SerializedName("productBrand")
    var productBrand: String = "",
    @SerializedName("itemId")
    var itemId: String = "",
    @SerializedName("itemImages")
    var itemImages: List<String> = emptyList(),
    @SerializedName("itemName")
    var itemName: String = "",
    @SerializedName("itemAvailableQuantity")
    var itemAvailableQuantity: Int = 0,
    @SerializedName("sellerId")
    var sellerId: String = "",
    @SerializedName("sellerName")
    var sellerName: String = "",
    @SerializedName("sellerPrice")
    var sellerPrice: String = "",
    @SerializedName("sellerListPrice")
    var sellerListPrice: String = "",
    @SerializedName("sellerPercentDiscount")
    var sellerPercentDiscount: Int = 0,
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSearchListItem> = Creator()
    }

    class Creator : Parcelable.Creator<ProductSearchListItem> {
        // Reads the fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): ProductSearchListItem {
            // Each !! throws a NullPointerException if the parcel holds a null string or list at
            // that position.
            return ProductSearchListItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Allocates an array of the requested size, with every slot starting as null.
         */
        override fun newArray(size: Int): Array<ProductSearchListItem?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * A discount of 15 gives "15% OFF". A discount of zero or below gives null, so there is no
     * tag.
     */
    fun getDiscountTag(): String? {
        if (sellerPercentDiscount > 0){
            return buildString {
                append(sellerPercentDiscount)
                append("% OFF")
            }
        }
        return null
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding or moving a field here requires the same change in createFromParcel. Otherwise values
     * land in the wrong properties, or a read hits the wrong type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(productCategory)
        parcel.writeString(productCategoryMain)
        parcel.writeString(productBrand)
        parcel.writeString(itemId)
        // Pairs with createStringArrayList on the read side, which rebuilds the list as an
        // ArrayList.
        parcel.writeStringList(itemImages)
        parcel.writeString(itemName)
        parcel.writeInt(itemAvailableQuantity)
        parcel.writeString(sellerId)
        parcel.writeString(sellerName)
        parcel.writeString(sellerPrice)
        parcel.writeString(sellerListPrice)
        parcel.writeInt(sellerPercentDiscount)
    }

}

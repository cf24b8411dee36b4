/*
 * Carries an item to add to a cart, with the cart reference serialized under the JSON key cart. It
 * parcels its fields in one shared order between writeToParcel and Creator.
 */
package br.com.garrora.customer.model.marketplace.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartItemRequest(
        @SerializedName("id")
        val id: String = "",
        @SerializedName("quantity")
        val quantity: Int = 0,
        @SerializedName("seller")
        val seller: String = "",
        @SerializedName("cart")
        val cartId: String?,
        @SerializedName("noSplitItem")
        val noSplitItem: Boolean = true,
        @SerializedName("itemValue")
        val itemValue: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartItemRequest> = Creator()
    }

    class Creator : Parcelable.Creator<CartItemRequest> {
        /**
         * cartId is the only nullable field, so it is read without an assertion, matching the
         * possibly null write.
         */
        override fun createFromParcel(parcel: Parcel) = CartItemRequest(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CartItemRequest?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(quantity)
        parcel.writeString(seller)
        parcel.writeString(cartId)
        // The flag is written as an int, 1 or 0, and the reader maps any nonzero value back to
        // true.
        parcel.writeInt(if (noSplitItem) 1 else 0)
        parcel.writeString(itemValue)
    }

    override fun describeContents(): Int {
        return 0
    }
}

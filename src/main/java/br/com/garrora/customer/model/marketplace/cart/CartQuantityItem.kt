/*
 * Pairs a quantity with an item value for JSON and for parceling, with no defaults, so both must
 * be supplied.
 */
package br.com.garrora.customer.model.marketplace.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartQuantityItem(
        @SerializedName("quantity")
        val quantity: Int,
        @SerializedName("itemValue")
        val itemValue: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartQuantityItem> = Creator()
    }

    class Creator : Parcelable.Creator<CartQuantityItem> {
        /**
         * Reads the int before the string, matching writeToParcel; swapping either side would
         * misread the parcel.
         */
        override fun createFromParcel(parcel: Parcel) = CartQuantityItem(
                parcel.readInt(),
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CartQuantityItem?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quantity)
        parcel.writeString(itemValue)
    }

    override fun describeContents(): Int {
        return 0
    }
}

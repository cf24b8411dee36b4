/*
 * Holds a title and value pair that is mapped from JSON and can be parceled.
 */
package br.com.garrora.customer.model.marketplace.cart

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartSku(
        @SerializedName("title")
        val title: String,
        @SerializedName("value")
        val value: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CartSku> = Creator()
    }

    class Creator : Parcelable.Creator<CartSku> {
        /**
         * Reads title then value, the same order writeToParcel uses. Both fields are non-null
         * types, so the assertions hold for parcels this class wrote.
         */
        override fun createFromParcel(parcel: Parcel) = CartSku(
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun newArray(size: Int): Array<CartSku?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }
}

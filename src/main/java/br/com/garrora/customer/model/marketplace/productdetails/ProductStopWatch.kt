/*
 * Carries an optional message time for a product, parsed by Gson and parcelled as a single string
 * that may be null.
 */
package br.com.garrora.customer.model.marketplace.productdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductStopWatch(

    @SerializedName("messageTime")
    val messageTime: String? = ""
) : Parcelable {

    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductStopWatch> {
            override fun createFromParcel(parcel: Parcel): ProductStopWatch {
                // There is no !! here because messageTime is nullable. A null written by
                // writeToParcel is therefore read back as null rather than replaced by the empty
                // default.
                val messageTime = parcel.readString()
                return ProductStopWatch(messageTime)
            }

            override fun newArray(size: Int): Array<ProductStopWatch?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageTime)
    }
}

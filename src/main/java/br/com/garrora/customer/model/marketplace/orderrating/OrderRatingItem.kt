/*
 * Holds one rated product, read by Gson from JSON keys and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the three strings in the same
 * order. Other models embed it inline by calling its CREATOR and writeToParcel directly.
 */
package br.com.garrora.customer.model.marketplace.orderrating

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderRatingItem(
    @SerializedName("productName")
    val productName: String,

    @SerializedName("imageItem")
    val imageItem: String = "",

    @SerializedName("amount")
    val amount: String? = null,

    ) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderRatingItem> =
            object : Parcelable.Creator<OrderRatingItem> {
                override fun createFromParcel(parcel: Parcel) = OrderRatingItem(parcel)
                override fun newArray(size: Int) =
                    arrayOfNulls<OrderRatingItem>(size)
            }
    }

    /**
     * productName and imageItem use !!, so reading a null string there throws; amount stays
     * nullable and can come back null.
     */
    constructor(parcel: Parcel) : this(
        productName = parcel.readString()!!,
        imageItem = parcel.readString()!!,
        amount = parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeString(imageItem)
        parcel.writeString(amount)
    }
}

/*
 * Bundles a rated item with a reasons label and a list of reason strings, read by Gson and passed
 * as a Parcelable. The item is written inline into the same parcel rather than as a nested
 * Parcelable. Because of that, writeToParcel and the Parcel constructor must both use the order
 * item, label, list.
 */
package br.com.garrora.customer.model.marketplace.orderrating

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderRatingResponse(
    @SerializedName("item")
    val item: OrderRatingItem,

    @SerializedName("reasonsLabel")
    val reasonsLabel: String,

    @SerializedName("reasons")
    val reasons: List<String>

) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderRatingResponse> =
            object : Parcelable.Creator<OrderRatingResponse> {
                override fun createFromParcel(parcel: Parcel) = OrderRatingResponse(parcel)
                override fun newArray(size: Int) =
                    arrayOfNulls<OrderRatingResponse>(size)
            }
    }

    /**
     * OrderRatingItem.CREATOR reads the item's three strings first, which leaves the parcel at
     * reasonsLabel for the next read.
     */
    constructor(parcel: Parcel) : this(
        item = OrderRatingItem.CREATOR.createFromParcel(parcel),
        reasonsLabel = parcel.readString()!!,
        reasons = parcel.createStringArrayList()!!

    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        item.writeToParcel(parcel, flags)
        parcel.writeString(reasonsLabel)
        parcel.writeStringList(reasons)
    }
}

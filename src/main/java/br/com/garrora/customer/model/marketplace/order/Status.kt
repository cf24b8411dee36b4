/*
 * Describes one order status entry from JSON, plus type and timelineData, which carry no
 * SerializedName. It parcels all five fields in one fixed sequence that CREATOR reads back.
 */
package br.com.garrora.customer.model.marketplace.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Status(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("subTitle")
    val subTitle: String = "",
    @SerializedName("status")
    val statusGroup: OrderStatus = OrderStatus.UNKNOWN,
    var type: Int = 0,
    var timelineData: Pair<*, *>? = null
) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        statusGroup.writeToParcel(parcel, flags)
        parcel.writeInt(type)
        // writeSerializable needs the Pair's two elements to be Serializable too; a null Pair
        // round-trips as null through the cast below.
        parcel.writeSerializable(timelineData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel): Status {
            return Status(
                parcel.readString(),
                parcel.readString()!!,
                OrderStatus.CREATOR.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readSerializable() as Pair<*, *>?
            )
        }

        override fun newArray(size: Int): Array<Status?> {
            return arrayOfNulls(size)
        }
    }
}

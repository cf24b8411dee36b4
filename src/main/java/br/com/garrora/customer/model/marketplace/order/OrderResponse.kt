/*
 * Holds one order entry parsed from JSON and passes it between Android components as a Parcelable.
 * writeToParcel and CREATOR must walk the fields in the same sequence: the nested Status first,
 * then the strings, then a flag that marks whether an evaluation follows.
 */
package br.com.garrora.customer.model.marketplace.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderResponse(
    @SerializedName("status")
    val status: Status,
    @SerializedName("lastUpdate")
    val lastUpdate: String = "",
    @SerializedName("expectedDeliveryDate")
    val expectedDeliveryDate: String = "",
    @SerializedName("imageItem")
    val imageItem: String = "",
    @SerializedName("productName")
    val productName: String = "",
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("dateOrder")
    val dateOrder: String = "",
    @SerializedName("orderGroup")
    val orderGroup: String = "",
    @SerializedName("evaluation")
    val evaluation: OrderEvaluationType? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        status.writeToParcel(parcel, flags)
        parcel.writeString(lastUpdate)
        parcel.writeString(expectedDeliveryDate)
        parcel.writeString(imageItem)
        parcel.writeString(productName)
        // amount is the only string here read back without !!, so it alone may travel as null; a
        // null in any other string field would throw on read.
        parcel.writeString(amount)
        parcel.writeString(dateOrder)
        parcel.writeString(orderGroup)
        // A 0 or 1 flag precedes the optional evaluation; for example, null writes just 0, while
        // DONE writes 1 and then its name.
        if (evaluation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            evaluation.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderResponse> {
        /**
         * Consumes the parcel in the exact order written above.
         */
        override fun createFromParcel(parcel: Parcel): OrderResponse {
            return OrderResponse(
                Status.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else OrderEvaluationType.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OrderResponse?> {
            return arrayOfNulls(size)
        }
    }
}

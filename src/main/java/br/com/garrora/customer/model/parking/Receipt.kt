/*
 * Holds a parking ticket's receipt as strings that Gson fills from the JSON keys in the
 * annotations, and lets it pass between Android components as a Parcelable. Fields go out in
 * writeToParcel and come back in Creator.createFromParcel by position.
 */
package br.com.garrora.customer.model.parking

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Receipt of a parking ticket.
 */
data class Receipt(
    @SerializedName("entranceTime")
    var entranceTime: String = "",

    @SerializedName("exitTime")
    var exitTime: String = "",

    @SerializedName("lenghtOfStay")
    var lenghtOfStay: String = "",

    @SerializedName("local")
    var local: String = "",

    @SerializedName("paymentType")
    var paymentType: String = "",

    @SerializedName("ticketNumber")
    var ticketNumber: String = "",

    @SerializedName("value")
    var value: String = "",

    @SerializedName("paymentDate")
    var paymentDate: String = "",

    @SerializedName("exitLimit")
    var exitLimit: String = ""
) : Parcelable {

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Order here must match createFromParcel, since a parcel is read back by position; adding or
     * reordering a field means changing both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entranceTime)
        parcel.writeString(exitTime)
        parcel.writeString(lenghtOfStay)
        parcel.writeString(local)
        parcel.writeString(paymentType)
        parcel.writeString(ticketNumber)
        parcel.writeString(value)
        parcel.writeString(paymentDate)
        parcel.writeString(exitLimit)
    }

    class Creator : Parcelable.Creator<Receipt> {
        /**
         * Each !! throws NullPointerException if the parcel holds a null string at that position.
         */
        override fun createFromParcel(parcel: Parcel): Receipt {
            return Receipt(
                entranceTime = parcel.readString()!!,
                exitTime = parcel.readString()!!,
                lenghtOfStay = parcel.readString()!!,
                local = parcel.readString()!!,
                paymentType = parcel.readString()!!,
                ticketNumber = parcel.readString()!!,
                value = parcel.readString()!!,
                paymentDate = parcel.readString()!!,
                exitLimit = parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<Receipt?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Receipt> = Creator()
    }
}

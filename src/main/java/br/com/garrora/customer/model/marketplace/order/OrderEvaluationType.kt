/*
 * Lists the evaluation states of an order, mapped from JSON strings by Gson and parceled by
 * constant name.
 */
package br.com.garrora.customer.model.marketplace.order

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class OrderEvaluationType(val value: String): Parcelable {
    @SerializedName("canceled")
    CANCELED("canceled"),
    @SerializedName("pending")
    PENDING("pending"),
    @SerializedName("expired")
    EXPIRED("expired"),
    @SerializedName("done")
    DONE("done");


    companion object CREATOR : Parcelable.Creator<OrderEvaluationType> {
        override fun createFromParcel(parcel: Parcel): OrderEvaluationType {
            // Expects the constant name written below, such as "DONE", not value "done"; a null
            // string fails on !! and an unknown name makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderEvaluationType?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}

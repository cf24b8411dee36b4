/*
 * Wraps a coupon id string in a Parcelable so it can travel between Android components; the id is
 * the only value written and read.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class Coupon(

    @SerializedName("id")
    val id: String

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Coupon> {
        override fun createFromParcel(parcel: Parcel): Coupon {
            // Throws if the parcel holds a null string.
            return Coupon(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Coupon?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }
}

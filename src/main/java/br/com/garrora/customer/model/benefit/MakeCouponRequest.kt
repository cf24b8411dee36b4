/*
 * Carries the benefit id of a coupon request. Gson serializes it as benefitId, and in a Parcel it
 * is a single int.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MakeCouponRequest(
    @SerializedName("benefitId")
    val benefitId: Int
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MakeCouponRequest> {

            // Reads the one int that writeToParcel writes, since nothing else goes into the parcel
            // for this type.
            override fun createFromParcel(parcel: Parcel) = MakeCouponRequest(parcel.readInt())

            override fun newArray(size: Int): Array<MakeCouponRequest?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeInt(benefitId)
    }
}

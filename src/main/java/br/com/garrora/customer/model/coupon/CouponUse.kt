/*
 * Pairs a coupon code with a storekeeper code, mapped to the JSON keys cupomCode and
 * storekeeperCode and parceled as two strings.
 */
package br.com.garrora.customer.model.coupon

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CouponUse(
        @SerializedName("cupomCode") var cupomCode: String = "",
        @SerializedName("storekeeperCode") var storekeeperCode: String = ""
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CouponUse> {
        override fun createFromParcel(p: Parcel): CouponUse {
            // Kotlin evaluates arguments left to right, so the first string read becomes
            // cupomCode, matching the order in writeToParcel.
            return CouponUse(p.readString()!!, p.readString()!!)
        }

        override fun newArray(size: Int): Array<CouponUse?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int  = 0

    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeString(cupomCode)
        p.writeString(storekeeperCode)
    }
}

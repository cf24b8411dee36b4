/*
 * Wraps a single burn code, sent as JSON under the key burnCode and carried in a Parcel as that
 * one string.
 */
package br.com.garrora.customer.model.coupon

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BurnCodeRequest(
        @SerializedName("burnCode") val burnCode: String): Parcelable {
    companion object CREATOR: Parcelable.Creator<BurnCodeRequest>{
        override fun newArray(size: Int): Array<BurnCodeRequest?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): BurnCodeRequest {
            return BurnCodeRequest(parcel.readString()!!)
        }

    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(burnCode)
    }

    override fun describeContents(): Int = 0
}

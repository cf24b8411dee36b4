/*
 * Describes one coupon in a list, filled from JSON by Gson and carried in a Parcel between
 * components. It is an open class with var fields, so it can be subclassed and changed after
 * parsing, and it has no generated equals or copy. Its Parcel form is ten values in declaration
 * order: writeToParcel writes them and CREATOR reads them back in the same order.
 */
package br.com.garrora.customer.model.coupon

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

open class CouponListItem(
        @SerializedName("slugId")
        var slugId: Int = 0,
        @SerializedName("code")
        var code: String = "",
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("image")
        var image: String = "",
        @SerializedName("discount")
        var discount: String = "",
        @SerializedName("rules")
        var rules: String = "",
        @SerializedName("until")
        var until: String = "",
        @SerializedName("storeName")
        var storeName: String = "",
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("remaining")
        var remaining: Int = 0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CouponListItem> {
        override fun createFromParcel(parcel: Parcel): CouponListItem {
            // The positions follow writeToParcel exactly: slugId as an Int, seven strings, then id
            // and remaining as Ints. title is the only string read without !! because it is the
            // only nullable field.
            return CouponListItem(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<CouponListItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(slugId)
        parcel.writeString(code)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(discount)
        parcel.writeString(rules)
        parcel.writeString(until)
        parcel.writeString(storeName)
        parcel.writeInt(id)
        parcel.writeInt(remaining)
    }

    override fun describeContents(): Int {
        return 0
    }
}

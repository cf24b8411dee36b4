/*
 * Holds a title and value text pair that Gson maps from JSON and that is passed between Android
 * components as a Parcelable. writeToParcel writes title and then value, and the Parcel
 * constructor reads them back in that same order.
 */
package br.com.garrora.customer.model.marketplace.productdetails

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Attribute(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("value")
    val value: String = ""
) : Parcelable {
    /**
     * Each read asserts non-null, so a parcel with a null string in either slot throws here.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString()!!,
        value = parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Attribute> = object : Parcelable.Creator<Attribute> {
            override fun createFromParcel(parcel: Parcel) = Attribute(parcel)

            override fun newArray(size: Int): Array<Attribute?> = arrayOfNulls(size)
        }
    }
}

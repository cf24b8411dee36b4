/*
 * Holds one benefit entry: an active flag, a description and a title. Both the writer and CREATOR
 * use the order flag as an int, then description, then title.
 */
package br.com.garrora.customer.model.benefit.rules

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RulesCarouselItemBenefit(
    @SerializedName("active")
    val active: Boolean,
    @SerializedName("description")
    val description: String,
    @SerializedName("title")
    val title: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RulesCarouselItemBenefit> {
            override fun createFromParcel(parcel: Parcel) =
                RulesCarouselItemBenefit(
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!
                )

            override fun newArray(size: Int) = arrayOfNulls<RulesCarouselItemBenefit>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeInt(if (active) 1 else 0)
        writeString(description)
        writeString(title)
    }
}

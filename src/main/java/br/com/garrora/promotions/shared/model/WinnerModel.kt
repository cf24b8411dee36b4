/*
 * Holds one winner's three text fields from JSON and copies them through an Android Parcel as
 * three strings in a fixed order. The Parcel constructor reads them back in that same order, and
 * null strings survive the round trip because Parcel's string methods encode null.
 */
package br.com.garrora.promotions.shared.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WinnerModel(
    @SerializedName("document") val document: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("ticketNumber") val ticketNumber: String?
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<WinnerModel> =
            object : Parcelable.Creator<WinnerModel> {
                override fun createFromParcel(source: Parcel): WinnerModel = WinnerModel(source)
                override fun newArray(size: Int): Array<WinnerModel?> = arrayOfNulls(size)
            }
    }

    /**
     * Swapping any two reads would quietly exchange field values instead of failing.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(document)
            writeString(name)
            writeString(ticketNumber)
        }
    }
}

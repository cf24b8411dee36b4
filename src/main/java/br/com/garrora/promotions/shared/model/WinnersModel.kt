/*
 * Groups a title, description, date text and list of winners, filled from JSON and moved through
 * an Android Parcel. The winners are not parcelled as a typed list: each WinnerModel serializes
 * itself after a count, and the constructor rebuilds them through WinnerModel.CREATOR. This layout
 * therefore depends on WinnerModel keeping its own field order.
 */
package br.com.garrora.promotions.shared.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class WinnersModel(
    @SerializedName("title") val title: String? = "",
    @SerializedName("description") val description: String? = "",
    @SerializedName("dateInfo") val dateInfo: String? = "",
    @SerializedName("winners") val winners: List<WinnerModel>? = ArrayList()
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<WinnersModel> =
            object : Parcelable.Creator<WinnersModel> {
                override fun createFromParcel(source: Parcel): WinnersModel = WinnersModel(source)
                override fun newArray(size: Int): Array<WinnersModel?> = arrayOfNulls(size)
            }
    }

    /**
     * A null list is read as a single 0. Two winners are read as 1, 2, followed by each winner's
     * three strings in turn, with List calling createFromParcel once per index.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else List(source.readInt()) { WinnerModel.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(description)
            writeString(dateInfo)
            // Presence flag, then the size and each winner written inline
            if (winners == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(winners.size)
                for (model in winners) {
                    model.writeToParcel(this, flags)
                }
            }
        }
    }
}

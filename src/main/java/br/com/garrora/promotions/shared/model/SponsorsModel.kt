/*
 * Holds one sponsor entry, every field nullable, including a list of GoalsModel items, and moves
 * it through a Parcel. writeToParcel prefixes the nullable int and the list with a presence
 * marker. CREATOR reads each marker first to choose between reading a value and yielding null, so
 * both sides must keep the same order.
 */
package br.com.garrora.promotions.shared.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.parcelableCreator

@Keep
data class SponsorsModel(
    @SerializedName("id")
    val id: Int? = 0,
    @SerializedName("sponsoredBy")
    val sponsoredBy: String? = "",
    @SerializedName("cnpj")
    val cnpj: String? = "",
    @SerializedName("storeName")
    val storeName: String? = "",
    @SerializedName("goals")
    val goals: List<GoalsModel>? = listOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a 0/1 presence marker
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(sponsoredBy)
        parcel.writeString(cnpj)
        parcel.writeString(storeName)
        // The list goes out as a marker, its size, then each goal in turn through
        // GoalsModel.writeToParcel; an empty list writes 1 then 0 and reads back as empty, not
        // null.
        if (goals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(goals.size)
            for (goal in goals) {
                goal.writeToParcel(parcel, flags)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SponsorsModel> = object : Parcelable.Creator<SponsorsModel> {
                override fun createFromParcel(source: Parcel): SponsorsModel = SponsorsModel(
                    if (source.readInt() == 0) null else source.readInt(),
                    source.readString(), source.readString(), source.readString(),
                    if (source.readInt() == 0) null else List(source.readInt()) { parcelableCreator<GoalsModel>().createFromParcel(source) }
                )
                override fun newArray(size: Int): Array<SponsorsModel?> = arrayOfNulls(size)
            }
    }
}

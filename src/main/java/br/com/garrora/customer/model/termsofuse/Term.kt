/*
 * Holds one terms-of-use entry that Gson fills from the JSON keys named in the annotations and
 * that can travel in an Android Parcel, where the constructor must read fields in exactly the
 * order writeToParcel writes them.
 */
package br.com.garrora.customer.model.termsofuse

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Term(
    @SerializedName("content")
    val content: String = "",
    @SerializedName("created")
    val created: String = "",
    @SerializedName("id")
    val id: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("updated")
    val updated: String = "",
    @SerializedName("version")
    val version: Int = 0
): Parcelable {
    /**
     * Reads five strings and then an Int, in the same order writeToParcel uses; each !! throws if
     * its string slot held null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
    )

    /**
     * Five of these fields are strings, so reordering these writes would silently swap values
     * instead of failing.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(created)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(updated)
        parcel.writeInt(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Term> {
        override fun createFromParcel(parcel: Parcel): Term {
            return Term(parcel)
        }

        override fun newArray(size: Int): Array<Term?> {
            return arrayOfNulls(size)
        }
    }
}

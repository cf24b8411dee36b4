/*
 * Two-field loyalty data, filled by Gson and passed between Android components as a Parcelable.
 * The parcel holds the int first and then the string.
 */
package br.com.garrora.customer.model.marketplace.receipt.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RelationshipProgram(
    @SerializedName("multiplier") val multiplier: Int,
    @SerializedName("multipliedValue") val multipliedValue: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel, or the fields are read
        // back wrongly.
        parcel.writeInt(multiplier)
        parcel.writeString(multipliedValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RelationshipProgram> {
        override fun createFromParcel(parcel: Parcel): RelationshipProgram {
            // The !! throws if a null string was read back.
            return RelationshipProgram(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<RelationshipProgram?> {
            return arrayOfNulls(size)
        }
    }

}

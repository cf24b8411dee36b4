/*
 * Models one cinema session, mapped to JSON keys through Gson's @SerializedName and passed between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, because a Parcel stores values by position, not by name.
 */
package br.com.garrora.customer.model.cinema

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Session(
        @SerializedName("enabled") val enabled: Boolean = false,
        @SerializedName("id")  val id: String = "",
        @SerializedName("price")  val price: Double = 0.0,
        @SerializedName("time") val time: String = "",
        @SerializedName("type") val type: List<String> = emptyList(),
        @SerializedName("types") val types: List<String> = emptyList(),
        @SerializedName("url") val url: String = ""
): Parcelable {
    companion object CREATOR: Parcelable.Creator<Session> {
        override fun createFromParcel(p: Parcel): Session {
            // Values are read back in write order; enabled arrives as an Int, so a stored 1
            // becomes true and 0 becomes false.
            return Session(p.readInt() != 0,
                    p.readString()!!,
                    p.readDouble(),
                    p.readString()!!,
                    p.createStringArrayList()!!,
                    p.createStringArrayList()!!,
                    p.readString()!!)
        }

        override fun newArray(size: Int): Array<Session?> {
           return arrayOfNulls(size)
        }

    }

    override fun writeToParcel(p: Parcel, flags: Int) {
        // enabled is stored as 1 for true and 0 for false, which is the form createFromParcel
        // turns back into a Boolean.
        p.writeInt(if (enabled) 1 else 0)
        p.writeString(id)
        p.writeDouble(price)
        p.writeString(time)
        p.writeStringList(type)
        p.writeStringList(types)
        p.writeString(url)
    }

    override fun describeContents(): Int = 0
}

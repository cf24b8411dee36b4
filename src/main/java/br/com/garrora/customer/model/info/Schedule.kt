/*
 * A pair of strings for days and time, parsed by Gson and written to a Parcel as two strings.
 * InfoSchedule embeds these records inline in its own parcel, so the field order here also fixes
 * that layout.
 */
package br.com.garrora.customer.model.info

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Schedule(
    @SerializedName("days")
    var days: String = "",
    @SerializedName("time")
    var time: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(days)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Schedule> {
            override fun createFromParcel(parcel: Parcel): Schedule {
                // Reads days and then time, in write order; each !! throws if that field was
                // written as null.
                return Schedule(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Schedule?> {
                return arrayOfNulls(size)
            }
        }
    }
}

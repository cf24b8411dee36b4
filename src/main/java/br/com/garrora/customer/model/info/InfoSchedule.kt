/*
 * Holds a list of Schedule entries plus a type string, parsed by Gson and flattened into a Parcel
 * by hand. Writing stores a count, then each Schedule's own fields, then type. CREATOR reads back
 * the same layout.
 */
package br.com.garrora.customer.model.info

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class InfoSchedule(
    @SerializedName("schedule")
    var schedule: List<Schedule> = emptyList(),
    @SerializedName("type")
    var type: String = "",
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells createFromParcel how many Schedule records come before type; for
        // example, two schedules write 2, then four strings, then type.
        parcel.writeInt(schedule.size)
        schedule.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InfoSchedule> {
            override fun createFromParcel(parcel: Parcel): InfoSchedule {
                val size = parcel.readInt()
                val list = ArrayList<Schedule>(size)
                for (i in 0 until size) {
                    list.add(Schedule.CREATOR.createFromParcel(parcel))
                }
                // type is read only after all the schedules, which matches the write order; the !!
                // throws if a null string was stored.
                return InfoSchedule(list, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<InfoSchedule?> {
                return arrayOfNulls(size)
            }
        }
    }
}

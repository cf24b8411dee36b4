/*
 * Models one day of showings and its rooms, filled by Gson and parceled for Android. The parcel
 * holds the date, the weekday, the today flag as an int, then the rooms written inline. The
 * constructor reads them back in that order, so this layout must stay in step with Room's own
 * parcel layout.
 */
package br.com.garrora.customer.model.cinema

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MovieSession(
    @SerializedName("date")
    val date: String = "",
    @SerializedName("dayOfWeek")
    val dayOfWeek: String = "",
    @SerializedName("isToday")
    val isToday: Boolean = false,
    @SerializedName("rooms")
    val rooms: List<Room> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt().let { size ->
            ArrayList<Room>(size).apply { repeat(size) { add(Room.CREATOR.createFromParcel(parcel)) } }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(dayOfWeek)
        parcel.writeInt(if (isToday) 1 else 0)
        // Rooms are written as a count followed by each room, without null markers
        parcel.writeInt(rooms.size)
        for (room in rooms) {
            room.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MovieSession> {
            override fun createFromParcel(parcel: Parcel): MovieSession = MovieSession(parcel)

            override fun newArray(size: Int): Array<MovieSession?> = arrayOfNulls(size)
        }
    }
}

/*
 * Models a screening room with its sessions and format types, filled by Gson and parceled for
 * Android. Its parcel holds the name, then the session count with each session written inline,
 * then the types list. The constructor reads them back in the same order.
 */
package br.com.garrora.customer.model.cinema

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Room(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("sessions")
    val sessions: List<Session> = emptyList(),
    @SerializedName("types")
    val types: List<String> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt().let { size ->
            ArrayList<Session>(size).apply { repeat(size) { add(Session.CREATOR.createFromParcel(parcel)) } }
        },
        parcel.createStringArrayList()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // Sessions are written as a count followed by each session, without null markers
        parcel.writeInt(sessions.size)
        for (session in sessions) {
            session.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(types)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Room> {
            override fun createFromParcel(parcel: Parcel): Room = Room(parcel)

            override fun newArray(size: Int): Array<Room?> = arrayOfNulls(size)
        }
    }
}

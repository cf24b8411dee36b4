/*
 * Holds shopping details that Gson maps from JSON (schedule entries, a contact block and an
 * address) and writes them into an Android Parcel by hand. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in the same order: schedule count, each schedule,
 * contacts, then address.
 */
package br.com.garrora.customer.model.info

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShoppingInfo(
    @SerializedName("schedule")
    var schedule: List<InfoSchedule> = listOf(),

    @SerializedName("contacts")
    var contacts: InfoContact = InfoContact(),

    @SerializedName("address")
    var address: String = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many schedule entries to rebuild; an empty
        // list writes 0 and reads back as an empty list.
        parcel.writeInt(schedule.size)
        schedule.forEach {
            it.writeToParcel(parcel, flags)
        }
        contacts.writeToParcel(parcel, flags)
        parcel.writeString(address)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingInfo> = object : Parcelable.Creator<ShoppingInfo> {
            override fun createFromParcel(parcel: Parcel): ShoppingInfo {
                val size = parcel.readInt()
                val schedule = ArrayList<InfoSchedule>(size)
                repeat(size) {
                    schedule.add(InfoSchedule.CREATOR.createFromParcel(parcel))
                }
                val contacts = InfoContact.CREATOR.createFromParcel(parcel)
                val address = parcel.readString()

                // address!! throws if the parcel returned a null string for the address.
                return ShoppingInfo(schedule, contacts, address!!)
            }

            override fun newArray(size: Int): Array<ShoppingInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds one showing date read from JSON by Gson and passes it between Android components as a
 * Parcelable. The parcel constructor reads the six fields in exactly the order writeToParcel
 * writes them, so the two must change together.
 */
package br.com.garrora.customer.model.cinema

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MovieDate(
    @SerializedName("dayAndMonth")
    var dayAndMonth: String = "",
    @SerializedName("dayOfWeek")
    var dayOfWeek: String = "",
    @SerializedName("hour")
    var hour: String = "",
    @SerializedName("isToday")
    var isToday: Boolean = false,
    @SerializedName("localDate")
    var localDate: String = "",
    @SerializedName("year")
    var year: Int = 0
) : Parcelable {
    fun getFormattedDate(): String {
        return "$dayAndMonth"
    }

    fun getFormattedDayOfWeek(): String {
        if (isToday) return "Hoje"
        // Keeps the first three characters and upper-cases the first letter, so "sábado" becomes
        // "Sáb"; shorter names are kept whole.
        return dayOfWeek.take(3).capitalize()
    }

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dayAndMonth)
        parcel.writeString(dayOfWeek)
        parcel.writeString(hour)
        // The flag is stored as 1 or 0 and read back as true for any non-zero int.
        parcel.writeInt(if (isToday) 1 else 0)
        parcel.writeString(localDate)
        parcel.writeInt(year)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<MovieDate> {
            override fun createFromParcel(parcel: Parcel): MovieDate = MovieDate(parcel)

            override fun newArray(size: Int): Array<MovieDate?> = arrayOfNulls(size)
        }
    }
}

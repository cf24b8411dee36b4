/*
 * Carries one mall service entry that Gson maps from JSON as four strings, which pass through an
 * Android Parcel in a fixed order: contact, name, location, slug.
 */
package br.com.garrora.customer.model.mallservices

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ServicesMallList(

    @SerializedName("contact")
    val contact : String = "",

    @SerializedName("name")
    val name : String = "",

    @SerializedName("location")
    val location : String = "",

    @SerializedName("slug")
    val slug : String = ""

): Parcelable{

    /**
     * Reads the four strings back in the order writeToParcel wrote them, and each !! throws if the
     * parcel returns a null string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(contact)
        parcel.writeString(name)
        parcel.writeString(location)
        parcel.writeString(slug)

    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which is where
     * Android looks for the Parcelable factory.
     */
    companion object CREATOR : Parcelable.Creator<ServicesMallList> {
        override fun createFromParcel(parcel: Parcel): ServicesMallList {
            return ServicesMallList(parcel)
        }

        override fun newArray(size: Int): Array<ServicesMallList?> {
            return arrayOfNulls(size)
        }
    }

}

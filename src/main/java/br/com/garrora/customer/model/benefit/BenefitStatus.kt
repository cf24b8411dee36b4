/*
 * Lists the benefit states that Gson maps from their JSON strings. A state travels through a
 * Parcel as its constant name, which the creator turns back into the constant with valueOf.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class BenefitStatus(val value: String) : Parcelable {
    @SerializedName("USABLE")
    USABLE("USABLE"),
    @SerializedName("PROCESSING")
    PROCESSING("PROCESSING"),
    @SerializedName("BURNED")
    BURNED("BURNED"),
    @SerializedName("BURNED_SHOW")
    BURNED_SHOW("BURNED_SHOW"),
    @SerializedName("BURNED_MANUALLY")
    BURNED_MANUALLY("BURNED_MANUALLY");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This writes name, not value; for these constants the two strings match, e.g. BURNED_SHOW
        // writes "BURNED_SHOW".
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BenefitStatus> {
            override fun createFromParcel(parcel: Parcel): BenefitStatus =
                valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<BenefitStatus?> =
                arrayOfNulls(size)
        }
    }
}

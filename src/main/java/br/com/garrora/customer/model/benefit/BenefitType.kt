/*
 * Maps benefit kinds from their lowercase JSON strings and parcels a kind as its constant name.
 * The companion object is itself named CREATOR, so Android finds it as a static field without
 * @JvmField.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class BenefitType(val value: String) : Parcelable {
    @SerializedName("offline")
    OFFLINE("offline"),
    @SerializedName("online")
    ONLINE("online"),
    @SerializedName("parking")
    PARKING("parking"),
    @SerializedName("raffle")
    RAFFLE("raffle"),
    @SerializedName("personalshopper")
    PERSONAL_SHOPPER("personalshopper"),
    @SerializedName("coming_soon")
    COMING_SOON("coming_soon"),
    @SerializedName("unknown")
    UNKNOWN("unknown"),
    @SerializedName("campaign")
    CAMPAIGN("campaign"),
    @SerializedName("buyAndWin")
    BUYANDWIN("buyAndWin");

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Here the name differs from value: PERSONAL_SHOPPER writes "PERSONAL_SHOPPER", not
        // "personalshopper", and valueOf on the read side expects exactly that name.
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<BenefitType> {
        override fun createFromParcel(parcel: Parcel) =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<BenefitType>(size)
    }
}

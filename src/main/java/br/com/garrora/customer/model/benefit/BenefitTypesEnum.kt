/*
 * Lists benefit categories, each with a weight, and parcels a category by its constant name
 * through a companion object that is itself the CREATOR.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The weight is not written to the parcel. valueOf restores the constant, and the constant brings
 * its fixed weight, e.g. DISCOUNT always comes back with 1. The weights run from 1 to 7 with no
 * repeats.
 */
enum class BenefitTypesEnum(val value: String, val weight: Int) : Parcelable {

    @SerializedName("EXPERIENCE")
    EXPERIENCE("EXPERIENCE", 5),
    @SerializedName("RAFFLE")
    RAFFLE("RAFFLE", 6),
    @SerializedName("FREEBIE")
    FREEBIE("FREEBIE", 2),
    @SerializedName("DISCOUNT")
    DISCOUNT("DISCOUNT", 1),
    @SerializedName("BUYANDWIN")
    BUYANDWIN("BUYANDWIN", 4),
    @SerializedName("SERVICES")
    SERVICES("SERVICES", 3),
    @SerializedName("CAMPAIGN")
    CAMPAIGN("CAMPAIGN", 7);

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<BenefitTypesEnum> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<BenefitTypesEnum>(size)
    }
}

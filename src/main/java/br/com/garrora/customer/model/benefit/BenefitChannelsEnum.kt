/*
 * Lists the channels a benefit is offered through. JSON uses the serialized names and parceling
 * uses the constant names, which here are the same strings.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from stripping or renaming these constants, because Gson and valueOf
 * look them up by name.
 */
@Keep
enum class BenefitChannelsEnum : Parcelable {

    @SerializedName("MALL")
    MALL,

    @SerializedName("PARKING")
    PARKING,

    @SerializedName("RAFFLE")
    RAFFLE,

    @SerializedName("PERSONALSHOPPER")
    PERSONALSHOPPER,

    @SerializedName("EXTERNALCODE")
    EXTERNALCODE,

    @SerializedName("FIXEDCODE")
    FIXEDCODE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) { writeString(name) }

    companion object CREATOR : Parcelable.Creator<BenefitChannelsEnum> {
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<BenefitChannelsEnum?> = arrayOfNulls(size)
    }
}

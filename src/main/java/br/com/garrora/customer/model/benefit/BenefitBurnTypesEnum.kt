/*
 * Lists the ways a benefit can be burned. Gson maps JSON strings to constants through the
 * serialized names, and parceling carries only the constant name.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

enum class BenefitBurnTypesEnum(val value: String) : Parcelable {

    @SerializedName("LEGACY_PORTAL")
    LEGACY_PORTAL("LEGACY_PORTAL"),

    @SerializedName("APP_CODE")
    APP_CODE("APP_CODE"),

    @SerializedName("SIMPLIFIED")
    SIMPLIFIED("SIMPLIFIED");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) { writeString(name) }

    companion object CREATOR : Parcelable.Creator<BenefitBurnTypesEnum> {
        /**
         * Reverses writeToParcel by name. A null string throws at the !!, and an unknown name
         * makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
        override fun newArray(size: Int): Array<BenefitBurnTypesEnum?> = arrayOfNulls(size)
    }
}

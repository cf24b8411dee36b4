/*
 * Lists burn types that Gson reads by their serialized names and that pass through an Android
 * Parcel by constant name. The enum can also convert to its domain counterpart. writeToParcel and
 * CREATOR must stay symmetric: one string is written, then read back with valueOf.
 */
package br.com.garrora.costumer.features.benefits.shared.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitBurnTypesEnumDomain

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

@Keep
enum class AllosBenefitBurnTypesEnumModel(val value: String) : Parcelable {
    @SerializedName("LEGACY_PORTAL")
    LEGACY_PORTAL("LEGACY_PORTAL"),

    @SerializedName("APP_CODE")
    APP_CODE("APP_CODE"),

    @SerializedName("SIMPLIFIED")
    SIMPLIFIED("SIMPLIFIED"),
    ;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the constant name, not value, and CREATOR reads it back with valueOf, so both
        // sides must use the same constant names.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllosBenefitBurnTypesEnumModel> =
            object : Parcelable.Creator<AllosBenefitBurnTypesEnumModel> {
                override fun createFromParcel(parcel: Parcel): AllosBenefitBurnTypesEnumModel {
                    // A null string throws at !!, and an unknown name makes valueOf throw
                    // IllegalArgumentException.
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<AllosBenefitBurnTypesEnumModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    fun toDomain(): AllosBenefitBurnTypesEnumDomain {
        // Looks up the domain constant by value, which equals the name for each constant here; for
        // example, APP_CODE maps to the domain APP_CODE. A missing match throws.
        return AllosBenefitBurnTypesEnumDomain.valueOf(value)
    }
}

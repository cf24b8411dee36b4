/*
 * Lists discount types and maps Gson JSON labels to constants. The constants pass through a Parcel
 * by constant name and convert to the domain enum.
 */
package br.com.garrora.costumer.features.benefits.shared.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitDiscountTypesEnumDomain

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

@Keep
enum class AllosBenefitDiscountTypesEnumModel : Parcelable {
    @SerializedName("Percentual")
    PERCENTAGE,
    @SerializedName("Fixo")
    FIXED,
    @SerializedName("Grátis")
    FREE,
    @SerializedName("Frete grátis")
    FREE_SHIPPING;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllosBenefitDiscountTypesEnumModel> =
            object : Parcelable.Creator<AllosBenefitDiscountTypesEnumModel> {
                override fun createFromParcel(parcel: Parcel): AllosBenefitDiscountTypesEnumModel {
                    // Reads back the name that writeToParcel wrote; a null string throws at !!,
                    // and unknown text makes valueOf throw.
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<AllosBenefitDiscountTypesEnumModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    fun toDomain(): AllosBenefitDiscountTypesEnumDomain {
        // Matches by constant name, so the domain enum needs PERCENTAGE, FIXED, FREE and
        // FREE_SHIPPING, or valueOf throws.
        return AllosBenefitDiscountTypesEnumDomain.valueOf(name)
    }
}

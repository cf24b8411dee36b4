/*
 * Lists benefit categories, each with the JSON string Gson maps to it and a numeric weight. Only
 * the constant name is parceled and used to find the domain constant.
 */
package br.com.garrora.costumer.features.benefits.shared.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitTypesEnumDomain
import com.google.gson.annotations.SerializedName

@Keep
enum class AllosBenefitTypesEnumModel(val value: String, val weight: Int) : Parcelable {
    @SerializedName("EXPERIENCE") EXPERIENCE("EXPERIENCE", 5),
    @SerializedName("RAFFLE") RAFFLE("RAFFLE", 6),
    @SerializedName("FREEBIE") FREEBIE("FREEBIE", 2),
    @SerializedName("DISCOUNT") DISCOUNT("DISCOUNT", 1),
    @SerializedName("BUYANDWIN") BUYANDWIN("BUYANDWIN", 4),
    @SerializedName("SERVICES") SERVICES("SERVICES", 3),
    @SerializedName("CAMPAIGN") CAMPAIGN("CAMPAIGN", 7);

    /**
     * Matches by name, so AllosBenefitTypesEnumDomain needs a constant with each of these names or
     * valueOf throws.
     */
    fun toDomain() = AllosBenefitTypesEnumDomain.valueOf(
        this.name
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // value and weight are not written. They come back with the constant that createFromParcel
        // finds by name.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllosBenefitTypesEnumModel> = object : Parcelable.Creator<AllosBenefitTypesEnumModel> {
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<AllosBenefitTypesEnumModel?> = arrayOfNulls(size)
        }
    }
}

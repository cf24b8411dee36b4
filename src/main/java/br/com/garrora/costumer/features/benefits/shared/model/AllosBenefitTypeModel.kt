/*
 * Lists benefit kinds with the JSON string Gson maps to each one. A constant is parceled and
 * converted to its domain form by its Kotlin name, not by value.
 */
package br.com.garrora.costumer.features.benefits.shared.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitTypeDomain
import com.google.gson.annotations.SerializedName

@Keep
enum class AllosBenefitTypeModel(val value: String) : Parcelable {
    @SerializedName("offline") OFFLINE("offline"),
    @SerializedName("online") ONLINE("online"),
    @SerializedName("parking") PARKING("parking"),
    @SerializedName("raffle") RAFFLE("raffle"),
    @SerializedName("personalshopper") PERSONAL_SHOPPER("personalshopper"),
    @SerializedName("coming_soon") COMING_SOON("coming_soon"),
    @SerializedName("unknown") UNKNOWN("unknown"),
    @SerializedName("campaign") CAMPAIGN("campaign");

    /**
     * Looks up the domain constant with the same name, so AllosBenefitTypeDomain must declare
     * every name here or valueOf throws IllegalArgumentException.
     */
    fun toDomain() = AllosBenefitTypeDomain.valueOf(
        this.name
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllosBenefitTypeModel> = object : Parcelable.Creator<AllosBenefitTypeModel> {
            // Reads the name written by writeToParcel. A null string fails at !! and an unknown
            // name fails in valueOf.
            override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<AllosBenefitTypeModel?> = arrayOfNulls(size)
        }
    }
}

/*
 * Describes the level a customer can reach next: its id, its name and the purchase and spending
 * targets for it, filled by Gson from JSON. It follows the same parcel rule as
 * CurrentBenefitLevel: writeToParcel and CREATOR must keep one field order, with the id first and
 * written inline.
 */
package br.com.garrora.customer.model.benefit

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NextBenefitLevel(
    @SerializedName("id")
    var id: BenefitLevelId,

    @SerializedName("name")
    var name: String,

    @SerializedName("purchasesExpected")
    var purchasesExpected: Int,

    @SerializedName("totalSpentExpected")
    var totalSpentExpected: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NextBenefitLevel> {
            override fun createFromParcel(parcel: Parcel): NextBenefitLevel {
                // The id is read first because writeToParcel writes it first through its own
                // writeToParcel, with no class name, so the generated parcelize creator can read
                // it directly.
                return NextBenefitLevel(
                    parcelableCreator<BenefitLevelId>().createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<NextBenefitLevel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(destination: Parcel, flags: Int) {
        id.writeToParcel(destination, flags)
        destination.writeString(name)
        destination.writeInt(purchasesExpected)
        destination.writeString(totalSpentExpected)
    }
}

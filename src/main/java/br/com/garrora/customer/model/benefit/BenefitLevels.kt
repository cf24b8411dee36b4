/*
 * Pairs the current benefit level with an optional next level and carries both through an Android
 * Parcel. The current level is written first, then a 0/1 flag, then the next level only when the
 * flag is 1. createFromParcel reads them back in that same order, so the two methods must change
 * together.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BenefitLevels(
    @SerializedName("current") var current: CurrentBenefitLevel,
    @SerializedName("next") var next: NextBenefitLevel?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BenefitLevels> = object : Parcelable.Creator<BenefitLevels> {
            override fun createFromParcel(parcel: Parcel): BenefitLevels =
                BenefitLevels(
                    CurrentBenefitLevel.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else NextBenefitLevel.CREATOR.createFromParcel(parcel)
                )

            override fun newArray(size: Int): Array<BenefitLevels?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        this.current.writeToParcel(parcel, flags)
        if (this.next == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        this.next!!.writeToParcel(parcel, flags)
    }
}

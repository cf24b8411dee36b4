/*
 * Holds one campaign, read from JSON by Gson through the SerializedName keys and carried across
 * Android Parcels. writeToParcel and CREATOR.createFromParcel must keep the same field order: the
 * nested target first, then optIn, couponId, the coupon status name and the description.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Campaign(
    @SerializedName("target")
    val campaignTarget: CampaignTarget,
    @SerializedName("optIn")
    val optIn: Boolean,
    @SerializedName("couponId")
    val couponId: Int,
    @SerializedName("couponStatus")
    val couponStatus: CouponStatus = CouponStatus.UNUSABLE,
    @SerializedName("description")
    val description: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Campaign> = object : Parcelable.Creator<Campaign> {
            override fun createFromParcel(parcel: Parcel) : Campaign {
                // Reads the fields in exactly the order writeToParcel wrote them. A null status or
                // description string throws through !!, and a name that matches no CouponStatus
                // constant makes valueOf throw IllegalArgumentException.
                return Campaign(
                    CampaignTarget.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0,
                    parcel.readInt(),
                    CouponStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Campaign?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        campaignTarget.writeToParcel(parcel, flags)
        // optIn is stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (optIn) 1 else 0)
        parcel.writeInt(couponId)
        parcel.writeString(couponStatus.name)
        parcel.writeString(description)
    }
}

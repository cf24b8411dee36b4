/*
 * Holds one campaign entry as decoded by Gson, converts it to AllosCampaignDomain, and writes it
 * to a parcel by hand. writeToParcel writes the target, opt-in flag, coupon id, coupon status and
 * description in that order, and createFromParcel must read them in the same order.
 */
package br.com.garrora.costumer.features.benefits.shared.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import br.com.garrora.costumer.features.benefits.shared.domain.AllosCampaignDomain

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

@Keep
data class AllosCampaignModel(
    @SerializedName("target")
    val campaignTarget: AllosCampaignTargetModel,
    @SerializedName("optIn")
    val optIn: Boolean,
    @SerializedName("couponId")
    val couponId: Int,
    @SerializedName("couponStatus")
    val couponStatus: AllosCouponStatusModel = AllosCouponStatusModel.UNUSABLE,
    @SerializedName("description")
    val description: String
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    fun toDomain() : AllosCampaignDomain {
        return AllosCampaignDomain(
            campaignTarget = campaignTarget.toDomain(),
            optIn = optIn,
            couponId = couponId,
            couponStatus = couponStatus.toDomain(),
            description = description
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        campaignTarget.writeToParcel(parcel, flags)
        // optIn is stored as 1 or 0, and on reading any nonzero int means true.
        parcel.writeInt(if (optIn) 1 else 0)
        parcel.writeInt(couponId)
        couponStatus.writeToParcel(parcel, flags)
        // If the parcel returns null for description, createFromParcel stores an empty string
        // instead.
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllosCampaignModel> = object : Parcelable.Creator<AllosCampaignModel> {
            // parcelableCreator returns the Creator of the given Parcelable class, and that
            // creator reads the target and the coupon status. Each read must mirror that class's
            // own writeToParcel.
            override fun createFromParcel(parcel: Parcel): AllosCampaignModel {
                return AllosCampaignModel(
                    campaignTarget = parcelableCreator<AllosCampaignTargetModel>().createFromParcel(parcel),
                    optIn = parcel.readInt() != 0,
                    couponId = parcel.readInt(),
                    couponStatus = parcelableCreator<AllosCouponStatusModel>().createFromParcel(parcel),
                    description = parcel.readString() ?: ""
                )
            }

            override fun newArray(size: Int): Array<AllosCampaignModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Describes what a campaign asks of the customer, either a balance target or a purchase count
 * target together with current progress, and moves it to and from a Parcel. Each nullable field is
 * written as an int presence flag followed by its value only when the flag is 1. createFromParcel
 * reads the same flag-then-value pairs in the same order, so adding or reordering a field must
 * change both sides together.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CampaignTarget(
    @SerializedName("type")
    val type: TypeTarget,
    @SerializedName("balanceTarget")
    val balanceTarget: Double?,
    @SerializedName("currentBalance")
    val currentBalance: Double?,
    @SerializedName("purchaseQuantityTarget")
    val purchaseQuantityTarget: Int?,
    @SerializedName("currentPurchaseQuantity")
    val currentPurchaseQuantity: Int?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CampaignTarget> = object : Parcelable.Creator<CampaignTarget> {
            override fun createFromParcel(parcel: Parcel) : CampaignTarget {
                // Each if reads the flag first and the value only after it. For balanceTarget =
                // null and currentBalance = 50.0, the reader sees 0, then 1 and 50.0, which gives
                // null and 50.0. A type name that matches no TypeTarget constant makes valueOf
                // throw.
                return CampaignTarget(
                    TypeTarget.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CampaignTarget?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        // The flag lets the reader tell null apart from a real 0.0 or 0. Writing a value without
        // its flag would shift every later read.
        if (balanceTarget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(balanceTarget)
        }
        if (currentBalance == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(currentBalance)
        }
        if (purchaseQuantityTarget == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(purchaseQuantityTarget)
        }
        if (currentPurchaseQuantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(currentPurchaseQuantity)
        }
    }
}

/*
 * Groups receipts under one day string and flattens them into a Parcel. The layout is the day, a
 * count, then each receipt written by its own writer, and the creator reads that same sequence
 * back.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BenefitReceiptMonth(
    @SerializedName("day") val day: String,
    @SerializedName("invoices") val receipts: List<BenefitReceipt>,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        // The count tells the reader how many receipts follow, since nothing else marks where the
        // list ends; an empty list writes 0 and reads back empty.
        parcel.writeInt(receipts.size)
        receipts.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BenefitReceiptMonth> {
            override fun createFromParcel(parcel: Parcel): BenefitReceiptMonth {
                // The !! throws if the parcel holds null in the day slot.
                val day = parcel.readString()!!
                val size = parcel.readInt()
                val receipts = ArrayList<BenefitReceipt>(size)
                repeat(size) {
                    receipts.add(BenefitReceipt.CREATOR.createFromParcel(parcel))
                }
                return BenefitReceiptMonth(day, receipts)
            }

            override fun newArray(size: Int): Array<BenefitReceiptMonth?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Represents one page of receipt history: page metadata plus a list of months, with both parts
 * Parcelable. writeToParcel writes pageInfo, then the month count, then each month. The Parcel
 * constructor reads them back in that same order.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BenefitReceiptHistoryPage(
    @SerializedName("pageInfo")
    val pageInfo: BenefitReceiptHistoryPageInfo,
    @SerializedName("data")
    val data: List<BenefitReceiptMonth>
) : Parcelable {
    /**
     * pageInfo is read first with no null marker, so writeToParcel must always write it first and
     * it can never be null.
     */
    constructor(parcel: Parcel) : this(
        BenefitReceiptHistoryPageInfo.CREATOR.createFromParcel(parcel),
        // Size followed by the items, without per-item null markers
        parcel.readInt().let { size ->
            ArrayList<BenefitReceiptMonth>(size).apply {
                repeat(size) { add(BenefitReceiptMonth.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        pageInfo.writeToParcel(parcel, flags)
        // With an empty list only the 0 is written, and the constructor then reads no months.
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field to rebuild pages from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<BenefitReceiptHistoryPage> {
        override fun createFromParcel(parcel: Parcel): BenefitReceiptHistoryPage {
            return BenefitReceiptHistoryPage(parcel)
        }

        override fun newArray(size: Int): Array<BenefitReceiptHistoryPage?> {
            return arrayOfNulls(size)
        }
    }
}

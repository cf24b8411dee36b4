/*
 * Carries one page of receipt-history paging data parsed by Gson and passes it between Android
 * components through a Parcel, always in the same fixed field order.
 */
package br.com.garrora.customer.model.benefit

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BenefitReceiptHistoryPageInfo(
    @SerializedName("currentPage") val currentPage: Int,
    @SerializedName("results") val results: Int,
    @SerializedName("hasNextPage") val hasNextPage: Boolean

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(currentPage)
            writeInt(results)
            // Parcel holds the flag as an int: true becomes 1 and false 0, and the reader treats
            // any nonzero value as true.
            writeInt(if (hasNextPage) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BenefitReceiptHistoryPageInfo> {
            override fun createFromParcel(parcel: Parcel): BenefitReceiptHistoryPageInfo {
                // The reads must follow the write order: currentPage, results, then the flag.
                return BenefitReceiptHistoryPageInfo(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<BenefitReceiptHistoryPageInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Pairs an orderGroup string with its survey answers, for Gson parsing and Parcelable transfer.
 * The survey is written inline after orderGroup. The constructor therefore reads orderGroup first
 * and then lets OrderRatingSurveyInfo.CREATOR consume the rest.
 */
package br.com.garrora.customer.model.marketplace.orderrating

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderRatingSurvey(
    @SerializedName("orderGroup")
    val orderGroup: String,
    @SerializedName("survey")
    val survey: OrderRatingSurveyInfo
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderRatingSurvey> =
            object : Parcelable.Creator<OrderRatingSurvey> {
                override fun createFromParcel(parcel: Parcel) = OrderRatingSurvey(parcel)
                override fun newArray(size: Int) =
                    arrayOfNulls<OrderRatingSurvey>(size)
            }
    }

    constructor(parcel: Parcel) : this(
        orderGroup = parcel.readString()!!,
        survey = OrderRatingSurveyInfo.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes orderGroup first, then the survey's rating, reasons and comment, the same order the
     * constructor reads them in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderGroup)
        survey.writeToParcel(parcel, flags)
    }
}

/*
 * Holds a submitted rating as an integer, the chosen reason strings and a comment, read by Gson
 * and sent through Parcels. OrderRatingSurvey writes and reads it inline, so the int, list, string
 * order here fixes where these values sit in the parent parcel.
 */
package br.com.garrora.customer.model.marketplace.orderrating

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderRatingSurveyInfo(
    @SerializedName("rating")
    val rating: Int,

    @SerializedName("reasons")
    val reasons: List<String>,

    @SerializedName("comment")
    val comment: String

): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderRatingSurveyInfo> =
            object : Parcelable.Creator<OrderRatingSurveyInfo> {
                override fun createFromParcel(parcel: Parcel) = OrderRatingSurveyInfo(parcel)
                override fun newArray(size: Int) =
                    arrayOfNulls<OrderRatingSurveyInfo>(size)
            }
    }

    /**
     * createStringArrayList rebuilds the reasons as a new ArrayList, and an empty list comes back
     * empty; !! throws only if a null list was stored.
     */
    constructor(parcel: Parcel) : this(
        rating = parcel.readInt(),
        reasons = parcel.createStringArrayList()!!,
        comment = parcel.readString()!!

    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rating)
        parcel.writeStringList(reasons)
        parcel.writeString(comment)
    }
}

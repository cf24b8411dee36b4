/*
 * Holds award names and counts for raffle, buy-and-win and lucky-number promotions, mapped from
 * JSON keys by Gson and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the five fields in the same order.
 */
package br.com.garrora.promotions.shared.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Stops code shrinking from removing or renaming this class.
 */
@Keep
data class AwardModel(
    @SerializedName("raffleAwardName")
    val raffleAwardName: String? = "",
    @SerializedName("raffleAwardCount")
    val raffleAwardCount: Int? = 0,
    @SerializedName("buyAndWinAwardName")
    val buyAndWinAwardName: String? = "",
    @SerializedName("luckyNumberAwardName")
    val luckyNumberAwardName: String? = "",
    @SerializedName("luckyNumberAwardCount")
    val luckyNumberAwardCount: Int? = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(raffleAwardName)
        // Nullable ints are written as a presence flag followed by the value
        if (raffleAwardCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(raffleAwardCount)
        }
        parcel.writeString(buyAndWinAwardName)
        parcel.writeString(luckyNumberAwardName)
        if (luckyNumberAwardCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(luckyNumberAwardCount)
        }
    }

    override fun describeContents(): Int {
        // Zero signals that the parcel carries no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AwardModel> {
        override fun createFromParcel(parcel: Parcel): AwardModel {
            // Reads follow the write order; a 0 flag gives a null count with no value read, while
            // flag 1 followed by 3 gives a count of 3.
            return AwardModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<AwardModel?> {
            // Arrays built for Parcel start with every slot null.
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds a user's progress in a promotion, filled from JSON through Gson's field names, and carries
 * it through an Android Parcel. writeToParcel and CREATOR.createFromParcel are a matched pair:
 * both walk the ten fields in the same order, and neither stores field names, so position alone
 * decides which value lands where. The number and boolean fields use marker ints, while the
 * strings rely on Parcel's own null handling. Adding, removing or reordering a field means
 * changing both sides the same way.
 */
package br.com.garrora.promotions.shared.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking tools from removing or renaming the fields that Gson fills by name. The
 * defaults, such as "BUYANDWIN" for type, apply whenever an argument is left out of a constructor
 * call.
 */
@Keep
data class UserProgressStatusModel(
    @SerializedName("currentTicketCount") val currentTicketCount: Int? = 0,
    @SerializedName("currentValueSpent") val currentValueSpent: Double? = 0.0,
    @SerializedName("invoiceInAnalysis") val invoiceInAnalysis: Int? = 0,
    @SerializedName("isPrizeAvailable") val isPrizeAvailable: Boolean? = false,
    @SerializedName("isPrizeRedeemed") val isPrizeRedeemed: Boolean? = false,
    @SerializedName("isPromotionActive") val isPromotionActive: Boolean? = false,
    @SerializedName("itemName") val itemName: String? = "",
    @SerializedName("nextGoalValue") val nextGoalValue: Double? = 0.0,
    @SerializedName("type") val type: String? = "BUYANDWIN",
    @SerializedName("promotionStatus") val promotionStatus: String? = ""
) : Parcelable {
    companion object {
        /**
         * The platform looks up a static field with exactly this name by reflection. JvmField
         * exposes it that way, which is also why it appears unused.
         */
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<UserProgressStatusModel> =
            object : Parcelable.Creator<UserProgressStatusModel> {
                // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
                override fun createFromParcel(source: Parcel): UserProgressStatusModel {
                    // Arguments are evaluated top to bottom, and each marker is read before its
                    // value, so a null field uses up one int and a present one uses two. For
                    // example, currentTicketCount = 3 is stored as 1, 3, and null is stored as
                    // just 0.
                    return UserProgressStatusModel(
                        currentTicketCount = if (source.readInt() == 0) null else source.readInt(),
                        currentValueSpent = if (source.readInt() == 0) null else source.readDouble(),
                        invoiceInAnalysis = if (source.readInt() == 0) null else source.readInt(),
                        isPrizeAvailable = if (source.readInt() == 0) null else source.readInt() != 0,
                        isPrizeRedeemed = if (source.readInt() == 0) null else source.readInt() != 0,
                        isPromotionActive = if (source.readInt() == 0) null else source.readInt() != 0,
                        itemName = source.readString(),
                        nextGoalValue = if (source.readInt() == 0) null else source.readDouble(),
                        type = source.readString(),
                        promotionStatus = source.readString()
                    )
                }

                // Gives the platform an empty array of this size to fill when it unparcels arrays
                // of this type.
                override fun newArray(size: Int): Array<UserProgressStatusModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            if (currentTicketCount == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(currentTicketCount)
            }
            if (currentValueSpent == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(currentValueSpent)
            }
            if (invoiceInAnalysis == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(invoiceInAnalysis)
            }
            // Booleans become ints: true is stored as 1, 1, false as 1, 0, and null as 0. The
            // reader turns any nonzero second int back into true.
            if (isPrizeAvailable == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isPrizeAvailable) 1 else 0)
            }
            if (isPrizeRedeemed == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isPrizeRedeemed) 1 else 0)
            }
            if (isPromotionActive == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isPromotionActive) 1 else 0)
            }
            // itemName sits between isPromotionActive and nextGoalValue here and in
            // createFromParcel. Moving it on one side only would shift every later read.
            writeString(itemName)
            if (nextGoalValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeDouble(nextGoalValue)
            }
            writeString(type)
            writeString(promotionStatus)
        }
    }
}

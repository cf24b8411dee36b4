/*
 * Carries a promotion's date text and active flag from JSON and passes them through an Android
 * Parcel. The secondary constructor reads back exactly what writeToParcel writes, the string first
 * and then the flagged boolean, so both sides must change together.
 */
package br.com.garrora.promotions.shared.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ValidityModel(
    @SerializedName("dateInfo") val dateInfo: String?,
    @SerializedName("isPromotionActive") val isPromotionActive: Boolean?
) : Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ValidityModel> =
            object : Parcelable.Creator<ValidityModel> {
                override fun createFromParcel(source: Parcel): ValidityModel = ValidityModel(source)
                override fun newArray(size: Int): Array<ValidityModel?> = arrayOfNulls(size)
            }
    }

    /**
     * Arguments are evaluated in order, so the string is read before the marker int. When
     * isPromotionActive is false, the parcel holds 1, 0 and yields false.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(dateInfo)
            // Presence flag first, then the value when not null
            if (isPromotionActive == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (isPromotionActive) 1 else 0)
            }
        }
    }
}

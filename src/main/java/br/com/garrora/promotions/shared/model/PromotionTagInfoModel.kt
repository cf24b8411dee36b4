package br.com.garrora.promotions.shared.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import br.com.garrora.promotions.implementation.home.domain.PromotionTagInfoDomain

import com.google.gson.annotations.SerializedName

@Keep
data class PromotionTagInfoModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("type")
    val type: String = ""
) : Parcelable {

    /**
     * The layout is one int, then two strings, in this order. CREATOR must read
     * the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(type)
    }

    /**
     * Copies the three fields by position into PromotionTagInfoDomain, with no conversion or
     * defaulting.
     */
    fun toDomain(): PromotionTagInfoDomain = PromotionTagInfoDomain(id, title, type)

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionTagInfoModel> = object : Parcelable.Creator<PromotionTagInfoModel> {
                // Reads the int id first, then title and type, matching the write order; a string
                // that reads back as null becomes "" through orEmpty(), so the non-null fields
                // never receive null.
                override fun createFromParcel(source: Parcel): PromotionTagInfoModel = PromotionTagInfoModel(source.readInt(), source.readString().orEmpty(), source.readString().orEmpty())
                override fun newArray(size: Int): Array<PromotionTagInfoModel?> = arrayOfNulls(size)
            }
    }
}

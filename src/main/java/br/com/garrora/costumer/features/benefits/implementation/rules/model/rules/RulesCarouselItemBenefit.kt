package br.com.garrora.costumer.features.benefits.implementation.rules.model.rules

import android.os.Parcel
import android.os.Parcelable

import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.RulesCarouselItemBenefitDomain

import com.google.gson.annotations.SerializedName

data class RulesCarouselItemBenefit(
    @SerializedName("active")
    private val active: Boolean,
    @SerializedName("description")
    private val description: String,
    @SerializedName("title")
    private val title: String
) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them: active as an int, then description,
     * then title; a null string throws here because of the !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Non-zero means true on the way back.
        parcel.writeInt(if (active) 1 else 0)
        parcel.writeString(description)
        parcel.writeString(title)
    }

    override fun describeContents(): Int = 0

    fun toDomain() = RulesCarouselItemBenefitDomain(active, description, title)

    companion object CREATOR : Parcelable.Creator<RulesCarouselItemBenefit> {
        override fun createFromParcel(parcel: Parcel): RulesCarouselItemBenefit {
            return RulesCarouselItemBenefit(parcel)
        }

        override fun newArray(size: Int): Array<RulesCarouselItemBenefit?> {
            return arrayOfNulls(size)
        }
    }
}

package br.com.garrora.costumer.features.benefits.implementation.rules.model.rules

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.RulesCarouselItemDomain
import br.com.garrora.customer.model.benefit.BenefitLevelId
import com.google.gson.annotations.SerializedName

@Keep
data class RulesCarouselItem(
    @SerializedName("id")
    val levelId: BenefitLevelId,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("benefits")
    val benefits: ArrayList<RulesCarouselItemBenefit>
): Parcelable {

    fun toDomain() = RulesCarouselItemDomain(
        levelId,
        title,
        description,
        benefits.map { it.toDomain() }
    )

    /**
     * BenefitRulesCarousel.createFromParcel calls this directly, so a read must leave the parcel
     * positioned just past this item.
     */
    companion object CREATOR : Parcelable.Creator<RulesCarouselItem> {
        override fun createFromParcel(parcel: Parcel): RulesCarouselItem {
            return RulesCarouselItem(
                levelId = parcel.readParcelable(RulesCarouselItem::class.java.classLoader)!!,
                title = parcel.readString()!!,
                description = parcel.readString()!!,
                benefits = arrayListOf<RulesCarouselItemBenefit>().apply {
                    // The benefit count comes first, then each benefit is read in place from the
                    // same parcel; a count of 3 reads three benefits.
                    repeat(parcel.readInt()) {
                        add(RulesCarouselItemBenefit.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<RulesCarouselItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeParcelable(levelId, flags)
        writeString(title)
        writeString(description)
        writeInt(benefits.size)
        // Benefits write themselves inline rather than as nested parcelables, which matches the
        // direct createFromParcel calls on read.
        benefits.forEach { it.writeToParcel(parcel, flags) }
    }
}

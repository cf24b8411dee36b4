package br.com.garrora.costumer.features.benefits.implementation.rules.model.rules

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitRulesCarouselDomain
import com.google.gson.annotations.SerializedName

@Keep
data class BenefitRulesCarousel(
    @SerializedName("items")
    val items: ArrayList<RulesCarouselItem>,
    @SerializedName("text")
    val text: String,
    @SerializedName("title")
    val title: String): Parcelable {

    fun toDomain() = BenefitRulesCarouselDomain(
        items.map{ it.toDomain() },
        title,
        text
    )

    /**
     * Rebuilds the carousel by reading values back in the exact order writeToParcel wrote them.
     */
    companion object CREATOR : Parcelable.Creator<BenefitRulesCarousel> {
        override fun createFromParcel(parcel: Parcel): BenefitRulesCarousel {
            val items = arrayListOf<RulesCarouselItem>().apply {
                // The leading int is the item count, and each item consumes its own values from
                // the parcel in turn; a count of 2 reads two complete items before the text.
                repeat(parcel.readInt()) {
                    add(RulesCarouselItem.CREATOR.createFromParcel(parcel))
                }
            }
            // The !! on both strings holds because writeToParcel writes the non-null text and
            // title.
            return BenefitRulesCarousel(
                items = items,
                text = parcel.readString()!!,
                title = parcel.readString()!!

            )
        }

        override fun newArray(size: Int): Array<BenefitRulesCarousel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(items.size)
        items.forEach { it.writeToParcel(parcel, flags) }
        writeString(text)
        writeString(title)
    }
}

package br.com.garrora.costumer.features.benefits.shared.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitRulesCarouselDomain
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

@Keep
data class AllosBenefitRulesCarouselModel(
    @SerializedName("items") val items: List<AllosRulesCarouselItem>,
    @SerializedName("text") val text: String,
    @SerializedName("title") val title: String
) : Parcelable {
    fun toDomain() = AllosBenefitRulesCarouselDomain(
        items = items.map { it.toDomain() },
        text = text,
        title = title
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many items to read. A two-item list
        // writes 2, then both items, then the two strings.
        parcel.writeInt(items.size)
        items.forEach { item ->
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(text)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllosBenefitRulesCarouselModel> = object : Parcelable.Creator<AllosBenefitRulesCarouselModel> {
            override fun createFromParcel(parcel: Parcel) = AllosBenefitRulesCarouselModel(
                List(parcel.readInt()) { parcelableCreator<AllosRulesCarouselItem>().createFromParcel(parcel) },
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty()
            )

            override fun newArray(size: Int): Array<AllosBenefitRulesCarouselModel?> = arrayOfNulls(size)
        }
    }
}

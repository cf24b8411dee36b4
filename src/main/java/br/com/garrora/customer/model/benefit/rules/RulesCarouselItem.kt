/*
 * Holds one benefit level's title, description and benefit list, read from JSON through the
 * SerializedName keys and passed as a Parcelable. writeToParcel and CREATOR must keep the same
 * order: level id, title, description, benefit count, then each benefit in its own format.
 */
package br.com.garrora.customer.model.benefit.rules

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import br.com.garrora.customer.model.benefit.BenefitLevelId
import com.google.gson.annotations.SerializedName

data class RulesCarouselItem(
    @SerializedName("id")
    val levelId: BenefitLevelId,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("benefits")
    val benefits: List<RulesCarouselItemBenefit>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RulesCarouselItem> {
            override fun createFromParcel(parcel: Parcel): RulesCarouselItem {
                // Reads the level id first, matching the levelId.writeToParcel call at the head of
                // writeToParcel.
                val levelId = parcelableCreator<BenefitLevelId>().createFromParcel(parcel)
                // writeToParcel writes only non-null strings, so the assertion holds for parcels
                // it produced.
                val title = parcel.readString()!!
                val description = parcel.readString()!!
                // The list is stored as its size followed by the items, without null markers
                val size = parcel.readInt()
                // A negative size from a malformed parcel makes this constructor throw
                // IllegalArgumentException.
                val benefits = ArrayList<RulesCarouselItemBenefit>(size)
                var i = 0
                // A size of zero skips the loop and yields an empty list.
                while (i != size) {
                    benefits.add(RulesCarouselItemBenefit.CREATOR.createFromParcel(parcel))
                    i++
                }
                return RulesCarouselItem(levelId, title, description, benefits)
            }

            override fun newArray(size: Int) = arrayOfNulls<RulesCarouselItem>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = levelId.let { levelId ->
        parcel.run {
            levelId.writeToParcel(this, flags)
            writeString(title)
            writeString(description)
            writeInt(benefits.size)
            for (benefit in benefits) {
                benefit.writeToParcel(this, flags)
            }
        }
    }
}

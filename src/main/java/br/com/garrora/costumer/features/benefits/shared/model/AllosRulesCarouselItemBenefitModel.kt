/*
 * Holds one carousel rule item (active flag, description, title) as Gson reads it from JSON,
 * passes it between Android components through a Parcel and converts it to the domain type.
 * writeToParcel and createFromParcel use the same field order, and the boolean is stored as an
 * int.
 */
package br.com.garrora.costumer.features.benefits.shared.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.shared.domain.AllosRulesCarouselItemBenefitDomain
import com.google.gson.annotations.SerializedName

@Keep
data class AllosRulesCarouselItemBenefitModel(

	@SerializedName("active")
	val active: Boolean,

	@SerializedName("description")
	val description: String,

	@SerializedName("title")
	val title: String
): Parcelable {
	override fun describeContents() = 0
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeInt(if (active) 1 else 0)
		dest.writeString(description)
		dest.writeString(title)
	}
	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<AllosRulesCarouselItemBenefitModel> {
			override fun createFromParcel(source: Parcel): AllosRulesCarouselItemBenefitModel {
				val active = source.readInt()
				// readString returns a nullable value, so the !! makes a missing string throw
				// instead of building an item with a null field.
				val description = source.readString()!!
				val title = source.readString()!!
				// active==1 matches the 1 or 0 written in writeToParcel, and any other int reads
				// as false.
				return AllosRulesCarouselItemBenefitModel(active==1,description, title)
			}

			override fun newArray(size: Int): Array<AllosRulesCarouselItemBenefitModel?> = arrayOfNulls(size)
		}
	}
	fun toDomain(): AllosRulesCarouselItemBenefitDomain {
        return AllosRulesCarouselItemBenefitDomain(
            active = active,
            description = description,
            title = title
        )
    }
}

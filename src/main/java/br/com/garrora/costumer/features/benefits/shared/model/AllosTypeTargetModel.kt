/*
 * Lists the two target kinds that Gson maps from their JSON strings. A value is parcelled as its
 * constant name and mapped to the domain enum by that same name.
 */
package br.com.garrora.costumer.features.benefits.shared.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.shared.domain.AllosTypeTargetDomain
import com.google.gson.annotations.SerializedName

@Keep
enum class AllosTypeTargetModel : Parcelable {
    @SerializedName("BALANCE")
    BALANCE,
    @SerializedName("PURCHASE_QUANTITY")
    PURCHASE_QUANTITY;

    override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(name)
	}

	companion object {
		@JvmField
		val CREATOR = object : Parcelable.Creator<AllosTypeTargetModel> {
			override fun createFromParcel(source: Parcel): AllosTypeTargetModel {
				// valueOf throws IllegalArgumentException if the parcel holds a name that is not
				// one of the constants.
				return valueOf(source.readString()!!)
			}

			override fun newArray(size: Int): Array<AllosTypeTargetModel?> = arrayOfNulls(size)
		}
	}
	fun toDomain(): AllosTypeTargetDomain {
		// Matches by name, so the domain enum needs a constant with the same name, or valueOf
		// throws.
		return AllosTypeTargetDomain.valueOf(this.name)
	}
}

/*
 * Holds a customer's current benefit level, filled from JSON through Gson, and works out how far
 * the customer still is from its purchase and spending targets. Between Android components it
 * travels as a Parcel: writeToParcel writes the fields in declaration order and CREATOR reads them
 * back in that same order, so both lists must change together. The level id is written inline by
 * its own writeToParcel and is rebuilt with its generated parcelize creator, so no class-name
 * lookup is involved.
 */
package br.com.garrora.customer.model.benefit

import br.com.garrora.customer.extensions.priceToDouble
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CurrentBenefitLevel(
    // Informações principais
    @SerializedName("name")
    var levelName: String = "",

    @SerializedName("id")
    var levelId: BenefitLevelId = BenefitLevelId.INITIAL_LEVEL,

    // Informações complementares
    @SerializedName("purchases")
    var purchases: Int = 0,

    @SerializedName("purchasesExpected")
    var purchasesExpected: Int = 0,

    @SerializedName("purchasesPercent")
    var purchasesPercent: Double = 0.0,

    @SerializedName("totalSpent")
    var totalSpent: String = "",

    @SerializedName("totalSpentExpected")
    var totalSpentExpected: String = "",

    @SerializedName("totalSpentPercent")
    var totalSpentPercent: Double = 0.0,

    // Informações complementares
    @SerializedName("expirationDate")
    var expirationDate: String,

    @SerializedName("daysToExpire")
    var daysToExpire: Int = 0
) : Parcelable {

    companion object {
        /**
         * Serves as the threshold in isMissingPurchases, so a single remaining purchase is
         * reported as not missing.
         */
        @Deprecated("esta constante irá cortar a quantidade de compras restantes para não mostrar o último item: (1 de 1). Remover quando o backend fornecer o dado correto")
        const val PURCHASE_COUNT_CUT = 1

        @JvmField
        val CREATOR: Parcelable.Creator<CurrentBenefitLevel> = object : Parcelable.Creator<CurrentBenefitLevel> {
            override fun createFromParcel(parcel: Parcel): CurrentBenefitLevel {
                // Argument order mirrors writeToParcel exactly, and the !! assertions hold because
                // every string field is non-null when it is written.
                return CurrentBenefitLevel(
                    parcel.readString()!!,
                    parcelableCreator<BenefitLevelId>().createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CurrentBenefitLevel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Goes negative once purchases pass the target. Example: 5 expected and 3 made gives 2.
     */
    val purchasesMissing: Int
        get() = purchasesExpected - purchases

    /**
     * The check is strictly greater than the cut: 2 missing returns true, while 1, 0 or a negative
     * count returns false.
     */
    fun isMissingPurchases() = purchasesMissing > PURCHASE_COUNT_CUT

    /**
     * Both price strings go through priceToDouble before the subtraction, and the result is
     * negative once spending passes the target.
     */
    val totalSpentMissing: Double
        get() = totalSpentExpected.priceToDouble() - totalSpent.priceToDouble()

    fun isMissingTotalSpent() = totalSpentMissing > 0

    override fun writeToParcel(destination: Parcel, flags: Int) {
        destination.writeString(levelName)
        // Written in place with no class name, matching the parcelableCreator read in the second
        // slot.
        levelId.writeToParcel(destination, flags)
        destination.writeInt(purchases)
        destination.writeInt(purchasesExpected)
        destination.writeDouble(purchasesPercent)
        destination.writeString(totalSpent)
        destination.writeString(totalSpentExpected)
        destination.writeDouble(totalSpentPercent)
        destination.writeString(expirationDate)
        destination.writeInt(daysToExpire)
    }

    override fun describeContents() = 0
}

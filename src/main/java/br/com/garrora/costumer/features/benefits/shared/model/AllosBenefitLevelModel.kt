package br.com.garrora.costumer.features.benefits.shared.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitLevelsDomain

import com.google.gson.annotations.SerializedName

import kotlin.jvm.JvmField

/**
 * Every property except expirationDate has a default, so Kotlin callers must supply at least
 * expirationDate when constructing one.
 */
@Keep
data class AllosBenefitLevelModel(
    @SerializedName("name")
    var levelName: String = "",

    @SerializedName("id")
    var levelId: AllosBenefitLevelIdModel = AllosBenefitLevelIdModel.INITIAL_LEVEL,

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

    @SerializedName("expirationDate")
    var expirationDate: String,

    @SerializedName("daysToExpire")
    var daysToExpire: Int = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(levelName)
        // Delegates to the enum, which writes one string name; CREATOR must read it back with
        // AllosBenefitLevelIdModel.CREATOR at this same position.
        levelId.writeToParcel(parcel, flags)
        parcel.writeInt(purchases)
        parcel.writeInt(purchasesExpected)
        parcel.writeDouble(purchasesPercent)
        parcel.writeString(totalSpent)
        parcel.writeString(totalSpentExpected)
        parcel.writeDouble(totalSpentPercent)
        parcel.writeString(expirationDate)
        parcel.writeInt(daysToExpire)
    }

    companion object {
        // Reads the fields in the order writeToParcel writes them
        @JvmField
        val CREATOR: Parcelable.Creator<AllosBenefitLevelModel> =
            object : Parcelable.Creator<AllosBenefitLevelModel> {
                override fun createFromParcel(parcel: Parcel): AllosBenefitLevelModel {
                    // The arguments are positional, so they must also follow the constructor's
                    // parameter order. A null string from the parcel throws at !!.
                    return AllosBenefitLevelModel(
                        parcel.readString()!!,
                        AllosBenefitLevelIdModel.CREATOR.createFromParcel(parcel),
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

                override fun newArray(size: Int): Array<AllosBenefitLevelModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    fun toDomain(): AllosBenefitLevelsDomain {
        return AllosBenefitLevelsDomain(
            levelName = levelName,
            levelId = levelId.toDomain(),
            purchases = purchases,
            purchasesExpected = purchasesExpected,
            purchasesPercent = purchasesPercent,
            totalSpent = totalSpent,
            totalSpentExpected = totalSpentExpected,
            totalSpentPercent = totalSpentPercent,
            expirationDate = expirationDate,
            daysToExpire = daysToExpire
        )
    }
}

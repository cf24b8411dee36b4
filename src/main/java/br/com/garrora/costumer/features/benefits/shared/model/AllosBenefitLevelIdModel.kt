package br.com.garrora.costumer.features.benefits.shared.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import br.com.garrora.costumer.features.benefits.shared.domain.AllosBenefitLevelIdDomain

import com.google.gson.annotations.JsonAdapter

import kotlin.jvm.JvmField

@JsonAdapter(BenefitLevelIdDeserializer::class)
@Keep
enum class AllosBenefitLevelIdModel(
    val value: Int
) : Parcelable {
    INITIAL_LEVEL(1),
    LEVEL_ONE(2),
    LEVEL_TWO(3),
    LEVEL_THREE(4);

    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the name rather than value, so CREATOR restores the constant with valueOf on that
        // name.
        parcel.writeString(name)
    }
    fun isInitialLevel(): Boolean {
        return this == INITIAL_LEVEL
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AllosBenefitLevelIdModel> =
            object : Parcelable.Creator<AllosBenefitLevelIdModel> {
                override fun createFromParcel(parcel: Parcel): AllosBenefitLevelIdModel {
                    return valueOf(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<AllosBenefitLevelIdModel?> {
                    return arrayOfNulls(size)
                }
            }
    }

    fun toDomain(): AllosBenefitLevelIdDomain {
        // Passes the decimal text of value; for example, LEVEL_ONE sends "2". The domain lookup is
        // therefore keyed by number, not by this enum's names.
        return AllosBenefitLevelIdDomain.valueOf(value.toString())
    }
}

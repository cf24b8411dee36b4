/*
 * Describes the next benefit level: its id, name, expected purchase count and expected total
 * spent, read from JSON and parcelable, and converted to the domain type.
 */
package br.com.garrora.costumer.features.benefits.shared.model

import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.shared.domain.AllosNextBenefitLevelDomain
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AllosNextBenefitLevelModel(
    @SerializedName("id")
    var id: AllosBenefitLevelIdModel,
    @SerializedName("name")
    var name: String,
    @SerializedName("purchasesExpected")
    var purchasesExpected: Int,
    @SerializedName("totalSpentExpected")
    var totalSpentExpected: String
) : Parcelable {

    /**
     * Only id is converted; totalSpentExpected stays a String and is passed on unparsed.
     */
    fun toDomain(): AllosNextBenefitLevelDomain =
        AllosNextBenefitLevelDomain(
            id = id.toDomain(),
            name = name,
            purchasesExpected = purchasesExpected,
            totalSpentExpected = totalSpentExpected,
        )
}

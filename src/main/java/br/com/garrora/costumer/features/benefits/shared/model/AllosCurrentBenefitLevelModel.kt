/*
 * Pairs the current benefit level with an optional next level, read from JSON and parcelable, and
 * converts both to one domain object.
 */
package br.com.garrora.costumer.features.benefits.shared.model

import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.shared.domain.AllosCurrentBenefitLevelDomain
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AllosCurrentBenefitLevelModel(
    @SerializedName("current")
    var current: AllosBenefitLevelModel,
    @SerializedName("next")
    var next: AllosNextBenefitLevelModel?
) : Parcelable {

    /**
     * A null next gives a null domain next, while current is always converted.
     */
    fun toDomain(): AllosCurrentBenefitLevelDomain =
            AllosCurrentBenefitLevelDomain(
                current = current.toDomain(),
                next = next?.toDomain(),
            )
}

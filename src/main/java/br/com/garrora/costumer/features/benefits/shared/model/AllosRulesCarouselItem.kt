/*
 * Describes one rules carousel item for a benefit level, read from JSON and parcelable, and
 * converts it and its benefits to the domain type.
 */
package br.com.garrora.costumer.features.benefits.shared.model

import android.os.Parcelable
import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.shared.domain.AllosRulesCarouselItemDomain
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AllosRulesCarouselItem(
    @SerializedName("id")
    val levelId: AllosBenefitLevelIdModel,
    @SerializedName("title")
    val title: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("benefits")
    val benefits: List<AllosRulesCarouselItemBenefitModel>
) : Parcelable {

    /**
     * The JSON key id fills levelId; each benefit is converted in order, and an empty list gives
     * an empty domain list.
     */
    fun toDomain(): AllosRulesCarouselItemDomain =
        AllosRulesCarouselItemDomain(
            levelId = levelId.toDomain(),
            title = title,
            description = description,
            benefits = benefits.map { it.toDomain() },
        )
}

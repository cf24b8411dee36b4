package br.com.garrora.costumer.features.benefits.implementation.rules.model.rules

import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitFaqDataDomain
import com.google.gson.annotations.SerializedName

@Keep
class BenefitFaqData(
    @SerializedName("list")
    val list: List<BenefitFaqList>?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("text")
    val text: String?,
){
    /**
     * A null list stays null in the domain object rather than becoming empty.
     */
    fun toDomain() = BenefitFaqDataDomain(
        list?.map { it.toDomain() },
        description,
        text
    )
}

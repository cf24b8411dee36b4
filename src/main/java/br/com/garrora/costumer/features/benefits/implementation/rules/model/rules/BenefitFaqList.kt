package br.com.garrora.costumer.features.benefits.implementation.rules.model.rules

import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.BenefitFaqListDomain
import com.google.gson.annotations.SerializedName

@Keep
data class BenefitFaqList(
    @SerializedName("text")
    val text: String,
    @SerializedName("image")
    val image: ImageEnumFaq?
) {
    /**
     * A missing image stays null in the domain object.
     */
    fun toDomain() = BenefitFaqListDomain(
        text,
        image?.toDomain()
    )
}

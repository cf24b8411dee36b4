/*
 * One FAQ question parsed by Gson, pairing a type and a title with its answer data.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.model.rules

import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.QuestionDomain
import com.google.gson.annotations.SerializedName

@Keep
data class Question(
    @SerializedName("type")
    val type: TypeEnumFaq,
    @SerializedName("title")
    val title: String,
    @SerializedName("data")
    val data: BenefitFaqData
) {
    fun toDomain() = QuestionDomain(
        if(type.value == "NUMBEREDLIST") 1 else 2,
        title,
        data.toDomain()
    )
}

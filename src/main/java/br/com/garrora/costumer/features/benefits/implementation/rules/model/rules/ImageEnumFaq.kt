/*
 * FAQ icon kinds that Gson reads from their string values and that map one-to-one onto
 * ImageEnumFaqDomain.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.model.rules

import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.ImageEnumFaqDomain
import com.google.gson.annotations.SerializedName

@Keep
enum class ImageEnumFaq(private val value: String) {
    @SerializedName("bagIcon")
    BAG_ICON("bagIcon"),

    @SerializedName("vivaIcon")
    BENEFIT_ICON("vivaIcon"),;

    fun toDomain(): ImageEnumFaqDomain {
        // Only the bagIcon value yields BAG_ICON; any other constant, which here is only
        // BENEFIT_ICON, falls through to BENEFIT_ICON.
        return if(value == "bagIcon") ImageEnumFaqDomain.BAG_ICON else ImageEnumFaqDomain.BENEFIT_ICON
    }
}

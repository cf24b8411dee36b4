/*
 * One how-it-works step parsed by Gson, carrying an image string alongside its title and
 * description.
 */
package br.com.garrora.costumer.features.benefits.implementation.rules.model.rules

import androidx.annotation.Keep
import br.com.garrora.costumer.features.benefits.implementation.rules.domain.rules.HowItWorksItemDomain
import com.google.gson.annotations.SerializedName

@Keep
data class HowItWorksItem(
    @SerializedName("description") val description: String,
    @SerializedName("image") val image: String,
    @SerializedName("title") val title: String
) {
    /**
     * Fields are declared as description, image, title, but the domain constructor receives title,
     * description, image.
     */
    fun toDomain() = HowItWorksItemDomain(
        title,
        description,
        image
    )
}

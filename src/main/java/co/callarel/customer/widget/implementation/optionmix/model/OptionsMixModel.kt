/*
 * Gson model whose "data" array holds the option entries.
 */
package co.callarel.customer.widget.implementation.optionmix.model

import androidx.annotation.Keep
import co.callarel.customer.widget.implementation.optionmix.domain.OptionsMixDomain
import com.google.gson.annotations.SerializedName

@Keep
data class OptionsMixModel(
    @SerializedName("data")
    val data: List<OptionsModel> = arrayListOf(),
) {
    /**
     * Maps each entry in order, so an empty list gives an empty domain list.
     */
    fun toDomain(): OptionsMixDomain = OptionsMixDomain(data.map { it.toDomain() })
}

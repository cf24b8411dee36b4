/*
 * Gson model for one option, read from JSON and copied field by field into OptionsDomain.
 */
package co.callarel.customer.widget.implementation.optionmix.model

import androidx.annotation.Keep
import co.callarel.customer.widget.implementation.optionmix.domain.OptionsDomain
import com.google.gson.annotations.SerializedName

@Keep
data class OptionsModel(
    @SerializedName("restaurantId")
    var id: Int = 0,
    @SerializedName("icon")
    var icon: String = "",
    @SerializedName("navigationType")
    var navigationType: String = "",
    @SerializedName("title")
    var title: String = ""
){
    /**
     * The arguments are positional and follow OptionsDomain's field order; id comes from the JSON
     * key "restaurantId".
     */
    fun toDomain() = OptionsDomain(
        this.id,
        this.icon,
        this.navigationType,
        this.title
    )
}

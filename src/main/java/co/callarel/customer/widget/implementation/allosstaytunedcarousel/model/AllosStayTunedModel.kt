/*
 * Gson wrapper for the stay-tuned response, whose data list maps item by item to the domain model.
 */
package co.callarel.customer.widget.implementation.allosstaytunedcarousel.model

import androidx.annotation.Keep

import co.callarel.customer.widget.implementation.allosstaytunedcarousel.domain.AllosStayTunedDomain

import com.google.gson.annotations.SerializedName

@Keep
data class AllosStayTunedModel(
    @SerializedName("data") val data: List<AllosStayTunedDataModel> = emptyList()
) {
    /**
     * With no data, the default empty list gives an empty domain list.
     */
    fun toDomain(): AllosStayTunedDomain = AllosStayTunedDomain(
        data = data.map { it.toDomain() }
    )
}

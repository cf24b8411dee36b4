/*
 * Holds one schedule entry, with a days text and a time text that both default to empty strings,
 * and copies them unchanged into the domain entry.
 */
package co.callarel.customer.widget.implementation.allosshoppinginfo.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ui.allosshoppinginfo.domain.AllosScheduleDomain

@Keep
data class AllosScheduleModel(
    @SerializedName("days")
    var days: String = "",
    @SerializedName("time")
    var time: String = ""
) {

    /**
     * Nothing is parsed or checked here.
     */
    fun toDomain(): AllosScheduleDomain {
        return AllosScheduleDomain(days, time)
    }

}

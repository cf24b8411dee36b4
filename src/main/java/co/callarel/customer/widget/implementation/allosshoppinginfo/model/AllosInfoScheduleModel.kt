/*
 * Describes one schedule group read from JSON, a type text plus a list of day and time entries,
 * and converts the group to its domain form.
 */
package co.callarel.customer.widget.implementation.allosshoppinginfo.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ui.allosshoppinginfo.domain.AllosInfoScheduleDomain

@Keep
data class AllosInfoScheduleModel(
    @SerializedName("schedule")
    var schedule: List<AllosScheduleModel> = listOf(),
    @SerializedName("type")
    var type: String = ""
) {
    fun toDomain(): AllosInfoScheduleDomain {
        return AllosInfoScheduleDomain(schedule.map {
            it.toDomain()
        }, type)
    }
}

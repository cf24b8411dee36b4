package co.callarel.customer.widget.implementation.allosshoppinginfo.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ui.allosshoppinginfo.domain.AllosShoppingInfoDomain

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for absent keys.
 */
@Keep
data class AllosShoppingInfoModel(
    @SerializedName("schedule")
    var schedule: List<AllosInfoScheduleModel> = listOf(),
    @SerializedName("contacts")
    var contacts: AllosInfoContactModel = AllosInfoContactModel(),
    @SerializedName("address")
    var address: String = ""
) {
    fun toDomain(): AllosShoppingInfoDomain {
        return AllosShoppingInfoDomain(schedule.map { it.toDomain() }, contacts.toDomain(), address)
    }
}

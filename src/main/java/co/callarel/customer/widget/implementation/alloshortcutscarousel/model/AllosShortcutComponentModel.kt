package co.callarel.customer.widget.implementation.alloshortcutscarousel.model

import androidx.annotation.Keep

import co.callarel.customer.widget.implementation.alloshortcutscarousel.domain.AllosShortcutComponentDomain

import com.google.gson.annotations.SerializedName

@Keep
data class AllosShortcutComponentModel(
    @SerializedName("type")
    val type: AllosTypeEnumShortcutOrderModel?,
    @SerializedName("visibility")
    val visibility: AllosShortcutComponentVisibilityModel
) {
    /**
     * A null type stays null. Visibility becomes an Int from 1 to 4 in enum order, so LOGGED_IN
     * gives 3. The when has no else, so a new visibility constant will not compile until it is
     * mapped here.
     */
    fun toDomain() = AllosShortcutComponentDomain(
        type?.toDomain(),
        when (visibility) {
            AllosShortcutComponentVisibilityModel.ALWAYS -> 1
            AllosShortcutComponentVisibilityModel.HIDDEN -> 2
            AllosShortcutComponentVisibilityModel.LOGGED_IN -> 3
            AllosShortcutComponentVisibilityModel.VISITOR -> 4
        }
    )
}

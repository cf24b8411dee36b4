/*
 * Holds a contact block's phone and email lists as Gson reads them from JSON, and turns them into
 * the domain type.
 */
package co.callarel.customer.widget.implementation.allosshoppinginfo.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import ui.allosshoppinginfo.domain.AllosInfoContactDomain

@Keep
data class AllosInfoContactModel(
    @SerializedName("phones")
    var phones: List<String> = listOf(),
    @SerializedName("emails")
    var email: List<String> = listOf()
) {
    /**
     * map { it } builds new lists with the same elements, so the domain object holds its own list
     * instances.
     */
    fun toDomain(): AllosInfoContactDomain {
        return AllosInfoContactDomain(phones.map { it }, email.map { it })
    }
}

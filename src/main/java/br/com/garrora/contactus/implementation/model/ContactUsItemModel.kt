package br.com.garrora.contactus.implementation.model

import androidx.annotation.Keep
import br.com.garrora.contactus.implementation.domain.ContactUsItemDomain
import com.google.gson.annotations.SerializedName

/**
 * Section has no default, so there is no no-arg constructor; Gson may then leave missing fields
 * null and skip these defaults.
 */
@Keep
data class ContactUsItemModel(
    @SerializedName("email")
    val email: List<String>? = listOf(),
    @SerializedName("icon")
    val icon: String? = "",
    @SerializedName("phones")
    val phoneModels: List<PhoneModel>? = listOf(),
    @SerializedName("section")
    val section: String,
    @SerializedName("social")
    val socialModels: List<SocialModel>? = listOf()
) {
    fun toDomain(): ContactUsItemDomain = ContactUsItemDomain(
        email,
        icon,
        phoneModels?.map { it.toDomain() },
        section,
        socialModels?.map { it.toDomain() }
    )
}

/*
 * Gson-mapped social link, holding a name and a URL.
 */
package br.com.garrora.contactus.implementation.model

import androidx.annotation.Keep
import br.com.garrora.contactus.implementation.domain.SocialDomain
import com.google.gson.annotations.SerializedName

@Keep
data class SocialModel(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("url")
    val url: String? = ""
) {
    /**
     * Both fields go over unchanged, so a null stays null.
     */
    fun toDomain(): SocialDomain = SocialDomain(name, url)
}

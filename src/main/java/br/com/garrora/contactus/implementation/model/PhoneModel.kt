package br.com.garrora.contactus.implementation.model

import androidx.annotation.Keep
import br.com.garrora.contactus.implementation.domain.PhoneDomain
import com.google.gson.annotations.SerializedName

/**
 * Domain type codes come from enum order, so reordering EnumTypeContactModel constants changes
 * them; an unmatched type becomes null, giving 0.
 */
@Keep
data class PhoneModel(
    @SerializedName("ddi")
    val ddi: String? = "",
    @SerializedName("ddd")
    val ddd: String? = "",
    @SerializedName("number")
    val number: String? = "",
    @SerializedName("url")
    val url: String? = "",
    @SerializedName("type")
    val type: EnumTypeContactModel? = EnumTypeContactModel.TELEPHONE
) {
    // Domain type: 0 when missing, otherwise the enum position counted from 1
    fun toDomain(): PhoneDomain = PhoneDomain(
        ddi, ddd, number, url, type?.ordinal?.plus(1) ?: 0
    )
}

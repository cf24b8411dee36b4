/*
 * Holds a partner record as Gson reads it from JSON and turns it into a PartnerDomain. Every field
 * is nullable with a default, so a missing key is tolerated; isShopKeeper can still be null if the
 * JSON holds an explicit null.
 */
package br.com.garrora.customer.profile.implementation.data.model

import androidx.annotation.Keep
import br.com.garrora.customer.profile.implementation.domain.model.PartnerDomain
import com.google.gson.annotations.SerializedName

/**
 * Keeps the class and its fields from being removed or renamed by code shrinking, since Gson fills
 * them by reflection.
 */
@Keep
data class PartnerModel(
    @SerializedName("customerId")
    val customerId: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("cnpj")
    val cnpj: String? = null,
    @SerializedName("luc")
    val luc: String? = null,
    @SerializedName("realmCode")
    val realmCode: String? = null,
    @SerializedName("isShopKeeper")
    val isShopKeeper: Boolean? = false,
    @SerializedName("createdAt")
    val createdAt: String? = null,
    @SerializedName("updatedAt")
    val updatedAt: String? = null
) {
    /**
     * Fields are passed by position, so their order must match PartnerDomain's constructor; no
     * value is checked or converted.
     */
    fun toDomain() = PartnerDomain(
        customerId,
        code,
        cnpj,
        luc,
        realmCode,
        isShopKeeper,
        createdAt,
        updatedAt
    )
}

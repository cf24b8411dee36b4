package br.com.garrora.customer.features.shared.model

import br.com.garrora.customer.domain.user.AddressModel
import com.google.gson.annotations.SerializedName

data class Address (
    @SerializedName("city")
    private val city: String?,
    @SerializedName("complement")
    private val complement: String?,
    @SerializedName("number")
    private val number: String?,
    @SerializedName("state")
    private val state: String?,
    @SerializedName("street")
    private val street: String?,
    @SerializedName("zipCode")
    val zipCode: String?
) {
    constructor(zipCode: String?) : this("", "", "", "", "", zipCode)

    /**
     * The arguments are unnamed, so their order must match AddressModel's parameter order or
     * values get swapped.
     */
    fun toDomain(): AddressModel {
        return AddressModel(
            city,
            complement,
            number,
            state,
            street,
            zipCode
        )
    }
}

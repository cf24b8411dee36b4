/*
 * Holds one permission entry for Gson, whose JSON keys are fixed by the SerializedName
 * annotations.
 */
package br.com.garrora.customer.model.registration

import com.google.gson.annotations.SerializedName

data class Permission(
    @SerializedName("cnpj")
    var cnpj: String = "",
    @SerializedName("group")
    var group: List<String> = listOf(),
    @SerializedName("luc")
    var luc: String = "",
    @SerializedName("orgIds")
    var orgIds: List<Int> = listOf()
)

/*
 * Gson-mapped customer profile in which every field is nullable and defaults to null, except
 * custom, which defaults to a new Custom. The address field nests this package's Address.
 */
package br.com.garrora.customer.features.shared.model

import com.google.gson.annotations.SerializedName

/**
 * customerId, custom and cpfHash are var and can change after parsing. Since every parameter has a
 * default, Kotlin emits a no-argument constructor, so JSON that omits custom still yields
 * Custom().
 */
data class User(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("fullname")
    val fullname: String? = null,
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("email")
    val email: String? = null,
    @SerializedName("cpf")
    val cpf: String? = null,
    @SerializedName("gender")
    val gender: String? = null,
    @SerializedName("birthday")
    val birthday: String? = null,
    @SerializedName("cellphone")
    val cellphone: String? = null,
    @SerializedName("firebaseToken")
    val firebaseToken: String? = null,
    @SerializedName("customerId")
    var customerId: String? = null,
    @SerializedName("custom")
    var custom: Custom? = Custom(),
    @SerializedName("cpfHash")
    var cpfHash: String? = null,
    @SerializedName("address")
    val address: Address? = null,
    @SerializedName("civilStatus")
    val civilStatus: String? = null,
    @SerializedName("monthlyIncomeTier")
    val monthlyIncomeTier: String? = null
){

}

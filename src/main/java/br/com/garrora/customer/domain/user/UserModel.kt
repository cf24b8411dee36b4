/*
 * Holds a user profile as a Gson-mapped data class: every property is nullable and read from the
 * JSON key of the same name. A key missing from the JSON keeps the property's default, which is
 * null except for custom.
 */
package br.com.garrora.customer.domain.user

import com.google.gson.annotations.SerializedName

/**
 * customerId, custom and cpfHash are var, so they can be reassigned after parsing; the other
 * properties stay fixed once built.
 */
data class UserModel(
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
    var custom: CustomModel? = CustomModel(null),
    @SerializedName("cpfHash")
    var cpfHash: String? = null,
    @SerializedName("address")
    val address: AddressModel? = null,
    @SerializedName("civilStatus")
    val civilStatus: String? = null,
    @SerializedName("monthlyIncomeTier")
    val monthlyIncomeTier: String? = null
)

/*
 * Card data sent or read as JSON under short keys; every field defaults to an empty string, so a
 * missing key leaves "".
 */
package br.com.garrora.customer.model.parking

import com.google.gson.annotations.SerializedName

data class CreditCardWPS(
    @SerializedName("cvv") var cvv:String = "",
    @SerializedName("cpf") var cpf:String = "",
    @SerializedName("exp") var exp:String = "",
    @SerializedName("name") var name:String = "",
    @SerializedName("number") var number:String = ""
)

/*
 * Describes a payment card for JSON mapping, with Gson key names fixed by annotation; every field
 * is a nullable String that defaults to null.
 */
package br.com.garrora.customer.model.parking

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CreditCard(
    @SerializedName("id") var id:String? = null,
    @SerializedName("number") var number:String? = null,
    @SerializedName("holderName") var holderName:String? = null,
    @SerializedName("holderDocument") var holderDocument:String? = null,
    @SerializedName("expMonth") var expMonth:String? = null,
    @SerializedName("expYear") var expYear:String? = null,
    @SerializedName("cvv") var cvv:String? = null,
    @SerializedName("brand") var brand:String? = null
)

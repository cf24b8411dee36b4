/*
 * Postal address mapped from JSON by Gson and made Parcelable; receiver name, number, complement,
 * reference, index and price can be changed after construction, while the other fields are fixed.
 */
package br.com.garrora.customer.model.marketplace.checkout

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * This is a plain class, not a data class, so equals and hashCode compare identity rather than
 * field values; price maps to the JSON key priceDelivery.
 */
@Parcelize
class Address(
    @SerializedName("index")
    var index: String? = null,
    @SerializedName("receiverName")
    var receiverName: String = "",
    @SerializedName("postalCode")
    val postalCode: String = "",
    @SerializedName("city")
    val city: String = "",
    @SerializedName("state")
    val state: String = "",
    @SerializedName("country")
    val country: String = "",
    @SerializedName("street")
    val street: String = "",
    @SerializedName("number")
    var number: String = "",
    @SerializedName("neighborhood")
    val neighborhood: String = "",
    @SerializedName("complement")
    var complement: String = "",
    @SerializedName("reference")
    var reference: String = "",
    @SerializedName("priceDelivery")
    var price: String = ""

) : Parcelable

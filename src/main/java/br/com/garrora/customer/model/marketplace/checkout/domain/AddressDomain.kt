/*
 * Holds a checkout address as ten strings; the Gson keys match the property names, so JSON keys
 * map one to one.
 */
package br.com.garrora.customer.model.marketplace.checkout.domain

import com.google.gson.annotations.SerializedName

/**
 * Receiver name, number, complement and reference are var and can change after construction; the
 * other fields are fixed.
 */
class AddressDomain(
    @SerializedName("receiverName")
    var receiverName: String,
    @SerializedName("postalCode")
    val postalCode: String,
    @SerializedName("city")
    val city: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("street")
    val street: String,
    @SerializedName("number")
    var number: String,
    @SerializedName("neighborhood")
    val neighborhood: String,
    @SerializedName("complement")
    var complement: String,
    @SerializedName("reference")
    var reference: String
)

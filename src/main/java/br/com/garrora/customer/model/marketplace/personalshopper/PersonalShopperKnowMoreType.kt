/*
 * Lists the section types; each constant reads and writes as the lowercase JSON string in its
 * SerializedName.
 */
package br.com.garrora.customer.model.marketplace.personalshopper

import com.google.gson.annotations.SerializedName

enum class PersonalShopperKnowMoreType {
    @SerializedName("operation")
    OPERATION,
    @SerializedName("contact")
    CONTACT,
    @SerializedName("delivery")
    DELIVERY,
    @SerializedName("payment")
    PAYMENT
}

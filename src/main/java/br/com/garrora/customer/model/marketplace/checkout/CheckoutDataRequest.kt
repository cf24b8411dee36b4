/*
 * Gson-mapped pair of a customer, defaulting to Customer(), and an AddressDomain sent under the
 * JSON key delivery.
 */
package br.com.garrora.customer.model.marketplace.checkout

import br.com.garrora.customer.model.marketplace.checkout.domain.AddressDomain

import com.google.gson.annotations.SerializedName

class CheckoutDataRequest(
    @SerializedName("customer")
    val customer: Customer = Customer(),
    @SerializedName("delivery")
    val address: AddressDomain
)

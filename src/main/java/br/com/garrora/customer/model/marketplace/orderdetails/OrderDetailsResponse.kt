/*
 * An order's details: last update text and one product/timeline entry each.
 */
package br.com.garrora.customer.model.marketplace.orderdetails

data class OrderDetailsResponse(
    val lastUpdate: String = "",
    val statusArrays: List<StatusArrays> = emptyList()
)

/*
 * A product line of order details; only name and price are non-null, defaulting to empty.
 */
package br.com.garrora.customer.model.marketplace.orderdetails

data class Product(
    val image: String? = null,
    val name: String = "",
    val skuData: String? = null,
    val seller: String? = null,
    val price: String = "",
    val amount: String? = null
)

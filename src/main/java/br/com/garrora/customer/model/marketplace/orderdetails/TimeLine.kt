/*
 * A product's delivery status, with an optional forecast date as text.
 */
package br.com.garrora.customer.model.marketplace.orderdetails

import br.com.garrora.customer.model.marketplace.order.Status

data class TimeLine(
    val getStatus: Status,
    val forecastDate: String? = null
)

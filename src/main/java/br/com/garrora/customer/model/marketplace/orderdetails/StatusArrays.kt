package br.com.garrora.customer.model.marketplace.orderdetails

// One product of the order with the timeline of its delivery
data class StatusArrays(
    val product: Product,
    val timeLine: TimeLine
)

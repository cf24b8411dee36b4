package co.callarel.customer.widget.implementation.allosstaytunedcarousel.domain

/**
 * The news items of the "stay tuned" carousel, in the server's order.
 */
data class AllosStayTunedDomain(
    val data: List<AllosStayTunedDataDomain>
)

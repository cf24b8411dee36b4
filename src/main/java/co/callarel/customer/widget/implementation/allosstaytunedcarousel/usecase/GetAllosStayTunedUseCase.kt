package co.callarel.customer.widget.implementation.allosstaytunedcarousel.usecase

import co.callarel.customer.widget.implementation.allosstaytunedcarousel.domain.AllosStayTunedDomain

/**
 * Loads the "stay tuned" news items.
 */
interface GetAllosStayTunedUseCase {
    suspend operator fun invoke(): AllosStayTunedDomain?
}

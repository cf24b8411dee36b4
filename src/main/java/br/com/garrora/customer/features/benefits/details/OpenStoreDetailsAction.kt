/*
 * Binds a benefit and an expiration-date string to a store-details handler; each no-argument
 * invoke calls that handler with both captured values.
 */
package br.com.garrora.customer.features.benefits.details

import br.com.garrora.customer.model.benefit.Benefit

internal class OpenStoreDetailsAction(
    private val openStoreDetails: (
        Benefit,
        String
    ) -> Unit,
    private val benefit: Benefit,
    private val expirationDate: String
) : Function0<Unit> {
    override fun invoke(
    ) = openStoreDetails(benefit, expirationDate)
}

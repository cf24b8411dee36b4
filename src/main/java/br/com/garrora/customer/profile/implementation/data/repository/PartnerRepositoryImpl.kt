/*
 * Fetches a customer's partner data from PartnerApi and returns it as a PartnerDomain.
 */
package br.com.garrora.customer.profile.implementation.data.repository

import br.com.garrora.customer.profile.implementation.domain.model.PartnerDomain
import br.com.garrora.customer.profile.implementation.service.PartnerApi

internal class PartnerRepositoryImpl(
    private val api: PartnerApi
) : PartnerRepository {
    /**
     * Errors from the API call reach the caller unchanged, with no caching or retry.
     */
    override suspend fun getPartnerInfo(customerId: String): PartnerDomain =
        api.getPartnerInfo(customerId).toDomain()
}

/*
 * Suspending lookup of a customer's partner info, returned as a PartnerDomain.
 */
package br.com.garrora.customer.profile.implementation.data.repository

import br.com.garrora.customer.profile.implementation.domain.model.PartnerDomain

interface PartnerRepository {
    suspend fun getPartnerInfo(customerId: String): PartnerDomain
}

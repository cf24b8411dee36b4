/*
 * Suspends while loading the contact sections; null is a permitted result.
 */
package br.com.garrora.contactus.implementation.data

import br.com.garrora.contactus.implementation.domain.ContactUsItemDomain

interface ContactUsRepository {
    suspend fun getDataContactUs(): List<ContactUsItemDomain>?
}

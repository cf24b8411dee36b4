/*
 * Fetches contact-us data from one of two API endpoints, chosen by a remote-config flag, and maps
 * the response to the domain model.
 */
package br.com.garrora.contactus.implementation.data

import br.com.garrora.contactus.implementation.service.ContactUsApi
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

class ContactUsRepositoryImpl(
    val api: ContactUsApi,
    val remoteConfig: RemoteConfigUseCase,
) : ContactUsRepository {
    override suspend fun getDataContactUs() =
        when (remoteConfig.isEnabled("is_contact_enabled")) {
            true -> api.getDataContactUsV2().toDomain()
            false -> api.getDataContactUs().toDomain()
        }
}

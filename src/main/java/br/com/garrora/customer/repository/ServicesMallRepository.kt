/*
 * Fetches the services mall list from one of two endpoints picked by a remote config flag, then
 * wraps the awaited response in the app's own Result type.
 */
package br.com.garrora.customer.repository

import br.com.garrora.customer.api.ServicesMallApi
import br.com.garrora.customer.utils.Result
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

class ServicesMallRepository(
    val api: ServicesMallApi,
    val remoteConfig: RemoteConfigUseCase,
) {
    suspend fun makeServicesMallRequest(): Result {
        // The remote config flag switches to the V2 endpoint
        val list = if (!remoteConfig.isEnabled("is_mall_services_enabled")) {
            api.getServicesMall().await()
        } else {
            api.getServicesMallV2().await()
        }

        // Both branches carry the same response object, and only its success status decides which
        // one is returned.
        return if (list.isSuccessful) Result.Success(list)
        else Result.Error(list)
    }
}

/*
 * Loads the store carousel from the API, picking between two endpoints by a remote-config flag and
 * mapping the response into the domain type.
 */
package co.callarel.customer.widget.implementation.allosstorecarousel.data

import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase

import co.callarel.customer.widget.implementation.allosstorecarousel.domain.AllosStoreCarouselRepository
import co.callarel.customer.widget.implementation.allosstorecarousel.domain.model.AllosStoreCarouselDomain
import co.callarel.customer.widget.implementation.allosstorecarousel.service.AllosStoreCarouselApi

class AllosStoreCarouselRepositoryImpl(
    private val storeCarouselApi: AllosStoreCarouselApi,
    private val remoteConfig: RemoteConfigUseCase
) : AllosStoreCarouselRepository {
    override suspend fun getDataStoreCarousel(): AllosStoreCarouselDomain {
        // The flag is checked on each call, not once at construction; when enabled the V2 request
        // is used, otherwise the original one.
        return if(remoteConfig.isEnabled("is_home_stores_enabled")) {
            storeCarouselApi.getDataStoreCarouselV2().toDomain()
        } else {
            storeCarouselApi.getDataStoreCarousel().toDomain()
        }
    }
}

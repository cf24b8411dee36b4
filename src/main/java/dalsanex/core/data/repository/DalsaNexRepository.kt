package dalsanex.core.data.repository

import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import dalsanex.core.data.service.DalsaNexAPI

/**
 * Holds the news API and the remote config that picks its endpoint; the view model calls them
 * directly.
 */
class DalsaNexRepository(
    val service: DalsaNexAPI,
    val benefitLocalStorage: BenefitLocalStorage,
    remoteConfigUseCase: RemoteConfigUseCase,
) {
    val remoteConfig: RemoteConfigUseCase = remoteConfigUseCase
}

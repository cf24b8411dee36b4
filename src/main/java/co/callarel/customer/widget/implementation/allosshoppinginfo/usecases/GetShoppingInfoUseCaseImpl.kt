/*
 * Loads shopping info by checking a remote-config flag and calling one of two API endpoints, then
 * maps the response to its domain form.
 */
package co.callarel.customer.widget.implementation.allosshoppinginfo.usecases

import co.callarel.customer.widget.implementation.allosshoppinginfo.data.AllosShoppingInfoRepository
import co.callarel.customer.widget.implementation.allosshoppinginfo.data.AllosShoppingInfoRepositoryImpl

class GetShoppingInfoUseCaseImpl(
    private val repository: AllosShoppingInfoRepository
) : GetShoppingInfoUseCase {

    /**
     * Requires the injected repository to be AllosShoppingInfoRepositoryImpl, because its
     * remoteConfig and api are read directly.
     */
    override suspend operator fun invoke() = with(repository as AllosShoppingInfoRepositoryImpl) {
        val isV2Enabled = remoteConfig.isEnabled("is_mall_info_enabled")
        (if (isV2Enabled)
            api.getShoppingInfoV2()
        else
            api.getShoppingInfo()
        ).toDomain()
    }
}

/*
 * Fetches the main banners from one of two API endpoints and maps each returned model to its
 * domain form. A remote config flag picks the endpoint on each call. The repository is reached
 * through its implementation type to read both its remote config and its API.
 */
package co.callarel.customer.widget.implementation.allosmainbanner.usecase

import co.callarel.customer.widget.implementation.allosmainbanner.data.AllosMainBannerRepository
import co.callarel.customer.widget.implementation.allosmainbanner.data.AllosMainBannerRepositoryImpl
import co.callarel.customer.widget.implementation.allosmainbanner.model.AllosMainBannerModel

internal class GetMainBannerUseCaseImpl(
    private val repository: AllosMainBannerRepository
) : GetMainBannerUseCase {
    override suspend operator fun invoke() = (repository as AllosMainBannerRepositoryImpl).let { repositoryImpl ->
        val enabled = repositoryImpl.remoteConfig.isEnabled("is_main_banner_enabled")
        val allosMainBannerApi = repositoryImpl.allosMainBannerApi
        // The remote flag switches the banners to the V2 endpoint
        if (enabled) {
            allosMainBannerApi.getMainBannerV2()
        } else {
            allosMainBannerApi.getMainBanner()
        }
    }.map { model: AllosMainBannerModel -> model.toDomain() }
}

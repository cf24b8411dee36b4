/*
 * Pairs the main banner API with a RemoteConfigUseCase, both kept as public final fields set once
 * in the constructor. It declares no operations, so neither dependency is called here.
 */
package co.callarel.customer.widget.implementation.allosmainbanner.data;

import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

import co.callarel.customer.widget.implementation.allosmainbanner.service.AllosMainBannerApi;

public final class AllosMainBannerRepositoryImpl implements AllosMainBannerRepository {
    public final AllosMainBannerApi allosMainBannerApi;
    public final RemoteConfigUseCase remoteConfig;

    public AllosMainBannerRepositoryImpl(
            AllosMainBannerApi allosMainBannerApi,
            RemoteConfigUseCase remoteConfig) {
        this.allosMainBannerApi = allosMainBannerApi;
        this.remoteConfig = remoteConfig;
    }
}

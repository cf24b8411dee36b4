/*
 * Implements AllosShoppingInfoRepository by pairing an AllosShoppingInfoApi with a
 * RemoteConfigUseCase. Both are supplied once through the constructor and kept in public final
 * fields that cannot be reassigned afterwards.
 */
package co.callarel.customer.widget.implementation.allosshoppinginfo.data;

import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

import co.callarel.customer.widget.implementation.allosshoppinginfo.service.AllosShoppingInfoApi;

public final class AllosShoppingInfoRepositoryImpl implements AllosShoppingInfoRepository {
    public final AllosShoppingInfoApi api;
    public final RemoteConfigUseCase remoteConfig;

    public AllosShoppingInfoRepositoryImpl(AllosShoppingInfoApi api, RemoteConfigUseCase remoteConfig) {
        this.api = api;
        this.remoteConfig = remoteConfig;
    }
}

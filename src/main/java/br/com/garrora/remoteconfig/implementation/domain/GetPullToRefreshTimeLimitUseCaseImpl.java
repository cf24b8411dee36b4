/*
 * Keeps the injected RemoteConfigUseCase in a public final field; neither this class nor the
 * interface it implements declares any method.
 */
package br.com.garrora.remoteconfig.implementation.domain;

import br.com.garrora.remoteconfig.shared.domain.GetPullToRefreshTimeLimitUseCase;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class GetPullToRefreshTimeLimitUseCaseImpl implements GetPullToRefreshTimeLimitUseCase {
    public final RemoteConfigUseCase remoteConfig;

    public GetPullToRefreshTimeLimitUseCaseImpl(RemoteConfigUseCase remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}

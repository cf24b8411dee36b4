/*
 * Stores the injected RemoteConfigUseCase in a public final field; the class and the interface it
 * implements both declare no methods.
 */
package br.com.garrora.remoteconfig.implementation.domain;

import br.com.garrora.remoteconfig.shared.domain.IsStoreNewDesignSystemEnabledUseCase;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class IsStoreNewDesignSystemEnabledUseCaseImpl implements IsStoreNewDesignSystemEnabledUseCase {
    public final RemoteConfigUseCase remoteConfig;

    public IsStoreNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCase remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

}

/*
 * Holds the RemoteConfigUseCase given at construction in a public final field; it implements an
 * interface with no methods and adds none itself.
 */
package br.com.garrora.remoteconfig.implementation.domain;

import br.com.garrora.remoteconfig.shared.domain.IsLoginNewDesignSystemEnabledUseCase;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class IsLoginNewDesignSystemEnabledUseCaseImpl implements IsLoginNewDesignSystemEnabledUseCase {
    public final RemoteConfigUseCase remoteConfig;

    public IsLoginNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCase remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

}

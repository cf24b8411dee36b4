/*
 * Keeps the RemoteConfigUseCase passed in at construction as a public final field; neither the
 * class nor its interface declares any method.
 */
package br.com.garrora.remoteconfig.implementation.domain;

import br.com.garrora.remoteconfig.shared.domain.IsNewDesignSystemEnabledUseCase;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class IsNewDesignSystemEnabledUseCaseImpl implements IsNewDesignSystemEnabledUseCase {
    public final RemoteConfigUseCase remoteConfig;

    public IsNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCase remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

}

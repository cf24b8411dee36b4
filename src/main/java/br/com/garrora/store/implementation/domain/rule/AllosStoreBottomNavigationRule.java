/*
 * Holds a FeatureManager and a RemoteConfigUseCase, both passed through the constructor and kept
 * as public final references with no logic of their own. An instance is in turn injected into
 * AllosStoreBottomNavigationUseCaseImpl.
 */
package br.com.garrora.store.implementation.domain.rule;

import br.com.garrora.featuremanager.shared.domain.FeatureManager;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class AllosStoreBottomNavigationRule {
    public final FeatureManager featureManager;
    public final RemoteConfigUseCase remoteConfigUseCase;

    public AllosStoreBottomNavigationRule(
            FeatureManager featureManager,
            RemoteConfigUseCase remoteConfigUseCase
    ) {
        this.featureManager = featureManager;
        this.remoteConfigUseCase = remoteConfigUseCase;
    }
}

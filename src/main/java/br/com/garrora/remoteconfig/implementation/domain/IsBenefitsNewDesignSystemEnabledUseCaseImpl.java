/*
 * Reports whether one flag key is both activated and enabled by asking the injected
 * RemoteConfigUseCase two questions about the same key.
 */
package br.com.garrora.remoteconfig.implementation.domain;

import br.com.garrora.remoteconfig.shared.domain.IsBenefitsNewDesignSystemEnabledUseCase;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class IsBenefitsNewDesignSystemEnabledUseCaseImpl implements IsBenefitsNewDesignSystemEnabledUseCase {
    public final RemoteConfigUseCase remoteConfig;

    public IsBenefitsNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCase remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * The result is true only if both checks pass; && skips isEnabled when isActivatedFeature
     * returns false, so a deactivated key never reaches the second query.
     */
    public final boolean invoke() {
        return remoteConfig.isActivatedFeature("benefit_new_design_system_enable") && remoteConfig.isEnabled("benefit_new_design_system_enable");
    }
}

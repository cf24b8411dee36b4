/*
 * Answers whether the nav bar flag key is both activated and enabled, querying the injected
 * RemoteConfigUseCase through its two boolean checks.
 */
package br.com.garrora.remoteconfig.implementation.domain;

import br.com.garrora.remoteconfig.shared.domain.IsNavBarNewDesignSystemEnabledUseCase;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class IsNavBarNewDesignSystemEnabledUseCaseImpl implements IsNavBarNewDesignSystemEnabledUseCase {
    public final RemoteConfigUseCase remoteConfig;

    public IsNavBarNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCase remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * The key must pass isActivatedFeature before isEnabled is asked at all; if either returns
     * false, the result is false.
     */
    public final boolean invoke() {
        return remoteConfig.isActivatedFeature("nav_bar_new_design_system_enable") && remoteConfig.isEnabled("nav_bar_new_design_system_enable");
    }
}

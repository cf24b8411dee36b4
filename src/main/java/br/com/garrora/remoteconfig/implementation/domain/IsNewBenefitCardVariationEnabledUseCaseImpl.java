/*
 * Answers whether the benefit card flag key is activated and enabled, through two boolean checks
 * on the injected RemoteConfigUseCase.
 */
package br.com.garrora.remoteconfig.implementation.domain;

import br.com.garrora.remoteconfig.shared.domain.IsNewBenefitCardVariationEnabledUseCase;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

public final class IsNewBenefitCardVariationEnabledUseCaseImpl implements IsNewBenefitCardVariationEnabledUseCase {
    public final RemoteConfigUseCase remoteConfig;

    public IsNewBenefitCardVariationEnabledUseCaseImpl(RemoteConfigUseCase remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    /**
     * Both calls use the same key literal, so renaming the key means editing both; && skips
     * isEnabled once isActivatedFeature is false.
     */
    public final boolean invoke() {
        return remoteConfig.isActivatedFeature("is_new_benefit_card_enabled") && remoteConfig.isEnabled("is_new_benefit_card_enabled");
    }
}

package br.com.garrora.customer.features.benefits.receipt.optionsendreceipt.domain.usecase;

import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

/**
 * Reads one remote config key through two separate checks.
 */
public final class IsNewDesignSystemEnabledUseCaseImpl implements IsNewDesignSystemEnabledUseCase {
    public final RemoteConfigUseCase remoteConfig;

    public IsNewDesignSystemEnabledUseCaseImpl(RemoteConfigUseCase remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    // The new design is used only when the flag is both activated and enabled in remote config.
    public final boolean invoke() {
        // Both checks use the same key, and the second is skipped when the first is false.
        return this.remoteConfig.isActivatedFeature("send_invoice_new_design_system_enabled")
                && this.remoteConfig.isEnabled("send_invoice_new_design_system_enabled");
    }
}

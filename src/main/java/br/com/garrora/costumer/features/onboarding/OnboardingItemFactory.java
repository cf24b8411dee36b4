/*
 * Carries the Context, remote config and feature manager needed to build onboarding pages, and has
 * no logic of its own. getOnboardingItems resolves strings through the context and decides
 * optional pages through the other two.
 */
package br.com.garrora.costumer.features.onboarding;

import android.content.Context;

import br.com.garrora.featuremanager.shared.domain.FeatureManager;
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase;

/**
 * OnboardingViewModel reads these fields directly.
 */
public final class OnboardingItemFactory {
    public final Context context;
    public final RemoteConfigUseCase remoteConfig;
    public final FeatureManager featureManager;

    public OnboardingItemFactory(Context context, RemoteConfigUseCase remoteConfig, FeatureManager featureManager) {
        this.context = context;
        this.remoteConfig = remoteConfig;
        this.featureManager = featureManager;
    }
}

package br.com.garrora.costumer.features.onboarding;

import android.content.Context;

/**
 * Stores whatever Context it is given and declares nothing beyond that.
 */
public final class OnboardingNavigationImpl implements OnboardingNavigation {
    public final Context context;

    public OnboardingNavigationImpl(Context context) {
        this.context = context;
    }
}

/*
 * Starts the onboarding screen by passing its class name as a string to
 * IntentUtils.openFeatureIntent. The callback adds FLAG_ACTIVITY_NEW_TASK, which Android requires
 * when starting an activity from a non-Activity Context.
 */
package br.com.garrora.costumer.features.onboarding;

import android.content.Context;
import android.content.Intent;

import br.com.garrora.navigation.utils.IntentUtils;

import kotlin.Unit;

/**
 * Opens the onboarding from the Context it is given.
 */
public final class OnboardingNavigationImpl implements OnboardingNavigation {
    public final Context context;

    public OnboardingNavigationImpl(Context context) {
        this.context = context;
    }

    public final void openOnboardingActivity() {
        // The target is named by string, so renaming or moving that class is not caught at compile
        // time.
        IntentUtils.INSTANCE.openFeatureIntent(this.context, "br.com.garrora.costumer.features.onboarding.OnboardingActivity", intent -> {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            return Unit.INSTANCE;
        });
    }
}

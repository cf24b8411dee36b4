package br.com.garrora.customer.launcher.ui

import android.content.Context
import br.com.garrora.costumer.features.onboarding.OnboardingNavigationImpl
import br.com.garrora.navigation.HomeNavigation
import com.orhanobut.hawk.Hawk

/**
 * The onboarding until it has been seen or skipped (it clears FIRST_TIME_ONBOARDING), then the
 * home hub.
 */
internal fun LauncherViewModel.openNextScreen(context: Context) {
    if (Hawk.get("FIRST_TIME_ONBOARDING", true)) {
        (onboardingNavigation as OnboardingNavigationImpl).openOnboardingActivity()
    } else {
        HomeNavigation.openHomeActivity(context, true)
    }
}

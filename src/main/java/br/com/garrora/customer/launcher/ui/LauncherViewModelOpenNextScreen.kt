package br.com.garrora.customer.launcher.ui

import android.content.Context
import android.net.Uri
import br.com.garrora.costumer.features.onboarding.OnboardingNavigationImpl
import br.com.garrora.navigation.HomeNavigation
import br.com.garrora.navigation.linking.toMap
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

/**
 * The destination of the link the launcher was opened with (its query's tab, screen and data), or
 * of the last push's deep link that MessagingService kept under "DATA", through Linking; the next
 * screen when there is neither. The push's link is followed once.
 */
internal fun LauncherViewModel.handlePushNavigation(link: String?, context: Context) {
    val params = link?.let { Uri.parse(it).toMap() }.orEmpty()
    val push = Hawk.get<Map<String, String>?>("DATA", null)
    Hawk.delete("DATA")
    when {
        params.isNotEmpty() -> linking.navigate(params)
        !push?.get("deeplink").isNullOrEmpty() -> linking.navigate(push)
        else -> openNextScreen(context)
    }
}

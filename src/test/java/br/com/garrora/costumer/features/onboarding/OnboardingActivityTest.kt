/*
 * Runs the onboarding under Robolectric and checks its buttons and which pages it shows. Page
 * titles come from the OnboardingViewModel held in Koin, so the tests compare the adapter with
 * what that view model builds from the loaded features and Remote Config. Clicks post work to the
 * main looper, which each test idles before asserting. Loading features and activating remote
 * values change what pageTitles returns afterwards, so the order of steps within a test matters.
 */
package br.com.garrora.costumer.features.onboarding

import android.os.Looper
import android.view.View
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.featuremanager.shared.domain.FeatureManagerUseCase
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import kotlinx.android.synthetic.main.activity_onboarding.btSkip
import kotlinx.android.synthetic.main.activity_onboarding.btStart
import kotlinx.android.synthetic.main.activity_onboarding.buttonNext
import kotlinx.android.synthetic.main.activity_onboarding.vpOnboarding
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import br.com.garrora.testing.AppRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OnboardingActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app = appRule.app

    /** The features the launcher loads, from the backend stand-in. */
    private fun loadFeatures() = runBlocking { GlobalContext.get().get<FeatureManagerUseCase>().getFeatureManager() }

    /**
     * Resolves string resource ids to text, so expectations compare titles rather than ids.
     */
    private fun titles(vararg ids: Int) = ids.map { app.getString(it) }

    /**
     * Asks the view model again on each call. The last test relies on this to see pages added
     * after features and remote values load.
     */
    private fun pageTitles() = GlobalContext.get().get<OnboardingViewModel>().getOnboardingItems().map { it.title }

    @Test
    fun `skip opens the home hub and marks the onboarding seen`() {
        // Loads features before launch so that the adapter and the view model see the same full
        // page list.
        loadFeatures()
        ActivityScenario.launch(OnboardingActivity::class.java).onActivity { activity ->
            assertEquals(pageTitles(), (activity.vpOnboarding.adapter as OnboardingAdapter).items.map { it.title })

            activity.btSkip.performClick()
            // Runs the work the click posted, so the navigation and the Hawk write have happened
            // before the checks.
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(
                "br.com.garrora.customer.features.home.hub.HomeActivity",
                shadowOf(activity).nextStartedActivity.component?.className
            )
            // With a default of true, a missing key fails the check, so skip must have stored
            // false.
            assertFalse(Hawk.get("FIRST_TIME_ONBOARDING", true))
            assertTrue(activity.isFinishing)
        }
    }

    @Test
    fun `next walks to the last page, which offers start`() {
        ActivityScenario.launch(OnboardingActivity::class.java).onActivity { activity ->
            val pages = (activity.vpOnboarding.adapter as OnboardingAdapter).itemCount
            // Clicks itemCount times, one more than the pages - 1 moves needed. With 3 pages the
            // clicks go 0→1→2, and the third must leave it at 2.
            repeat(pages) {
                activity.buttonNext.performClick()
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals(pages - 1, activity.vpOnboarding.currentItem)
            assertEquals(View.VISIBLE, activity.btStart.visibility)
            assertEquals(View.INVISIBLE, activity.buttonNext.visibility)
        }
    }

    @Test
    fun `the pages follow the enabled features`() {
        // Nothing loaded and no remote value: only the fixed pages
        assertEquals(
            titles(R.string.onboarding_welcome_title, R.string.onboarding_parking_title, R.string.onboarding_store_title),
            pageTitles()
        )
        // After the features load and a shopping_assistant value is activated, three pages appear
        // between welcome and parking.
        loadFeatures()
        FirebaseRemoteConfig.setRemoteValues(mapOf("shopping_assistant" to "5511999990000"))
        // As the launcher does on each start
        (GlobalContext.get().get<RemoteConfigUseCase>() as RemoteConfigUseCaseImpl).remoteConfig.fetchAndActivate()
        assertEquals(
            titles(
                R.string.onboarding_welcome_title, R.string.onboarding_benefits_title,
                R.string.onboarding_personal_shopper_title, R.string.onboarding_marketplace_title,
                R.string.onboarding_parking_title, R.string.onboarding_store_title
            ),
            pageTitles()
        )
    }
}

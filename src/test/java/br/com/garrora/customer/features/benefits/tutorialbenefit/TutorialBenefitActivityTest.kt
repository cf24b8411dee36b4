/*
 * Checks both designs of the benefit tutorial, picked by the Remote Config flag
 * benefit_new_design_system_enable: view-based slides when it is absent, Compose steps when it is
 * "true". open() plays the benefit home's part: it starts the tutorial for a result from a bare
 * host activity, checks its class and request code, and launches the recorded intent. Each test
 * ends the tutorial with its last button, then checks that the activity finishes and that the
 * first-time flag has been cleared.
 */
package br.com.garrora.customer.features.benefits.tutorialbenefit

import android.app.Activity
import android.widget.Button
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.benefitNavigation
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class TutorialBenefitActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()

    /**
     * Checks once, without waiting; callers wrap it in awaitMain.
     */
    private fun shown(text: String) = composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()

    /** The tutorial as the benefit home opens it, for a result. */
    private fun open(): ActivityScenario<TutorialBenefitActivity> {
        // Set to true first, so the final check can pass only if the tutorial writes false.
        Hawk.put("FIRST_TIME_TUTORIAL_BENEFIT", true)
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        benefitNavigation.openTutorialBenefitActivity(caller, 7)
        // The for-result record keeps the request code, which the plain started intent would not
        // carry.
        val started = shadowOf(caller).nextStartedActivityForResult
        assertEquals(TutorialBenefitActivity::class.java.name, started.intent.component?.className)
        assertEquals(7, started.requestCode)
        return ActivityScenario.launch(started.intent)
    }

    @Test
    fun `the slides' last-step button ends the tutorial for good`() {
        // The old design: no Remote Config values.
        FirebaseRemoteConfig.setRemoteValues(emptyMap<String, Any>())
        open().use { scenario ->
            scenario.onActivity {
                // The old design is a view layout, so its button is found by id rather than
                // through Compose.
                val button = it.findViewById<Button>(R.id.buttonLastStepTutorialSlide)
                assertEquals("Entendi", button.text.toString())
                button.performClick()
                assertTrue(it.isFinishing)
            }
            assertEquals(false, Hawk.get("FIRST_TIME_TUTORIAL_BENEFIT", true))
        }
    }

    @Test
    fun `with the new design, the tutorial walks through its steps and its last button ends it for good`() {
        FirebaseRemoteConfig.setRemoteValues(mapOf("benefit_new_design_system_enable" to "true"))
        // Activates the values set above before the tutorial opens and reads them.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        open().use { scenario ->
            awaitMain { shown("Benefícios") }
            composeRule.onNode(hasText("Próximo")).performClick()
            awaitMain { shown("Escaneie sua nota") }
            composeRule.onNode(hasText("Próximo")).performClick()
            awaitMain { shown("Começar") }

            composeRule.onNode(hasText("Começar")).performClick()
            // Lets the work of the click settle before the flag is read.
            composeRule.waitForIdle()
            assertEquals(false, Hawk.get("FIRST_TIME_TUTORIAL_BENEFIT", true))
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}

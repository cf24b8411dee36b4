/*
 * Drives the incremental-profile form screen through Robolectric and Compose. Each test stores a
 * local user, has ProfileNavigationImpl start the form for one IncrementalProfileForm, launches
 * the intent Robolectric recorded, answers the field, and presses the ButtonLoading found in the
 * view tree. The success tests then check the success screen's intent extra, the account the
 * ProfileApi returns, and a Hawk completion date whose key ends with the form's name; the zip code
 * test also checks local storage. The failing test stops the rule's backend after the form has
 * loaded, so only the update call fails, and then waits for the error dialog.
 */
package br.com.garrora.customer.profile.implementation.ui.incremental.form

import android.app.Activity
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.shared.model.User
import br.com.garrora.customer.features.shared.navigation.IncrementalProfileForm
import br.com.garrora.customer.features.shared.service.ProfileApi
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.customer.profile.implementation.navigation.ProfileNavigationImpl
import br.com.garrora.customer.profile.implementation.ui.incremental.storeUser
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class ProfileIncrementFormActivityTest {

    @get:Rule
    val appRule = AppRule()
    /**
     * This works only because appRule is declared above it; property initializers run in
     * declaration order, so the rule already exists when app is read.
     */
    private val app: Application = appRule.app

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * Querying all nodes returns an empty list when nothing matches instead of failing, so this
     * can be polled inside awaitMain until the text appears.
     */
    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Depth-first search that returns the first ButtonLoading in child order, or null if the tree
     * has none. The button is an Android View, so it is found through the window rather than
     * through composeRule.
     */
    private fun View.findButton(): ButtonLoading? = when (this) {
        is ButtonLoading -> this
        is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findButton() }
        else -> null
    }

    private fun open(form: IncrementalProfileForm): ActivityScenario<Activity> {
        // Under Robolectric the navigation only records the started intent; nothing is launched
        // yet.
        GlobalContext.get().get<ProfileNavigationImpl>().goToIncrementalFormDestination(form)
        // nextStartedActivity pops the recorded intent, so later checks only see activities
        // started after this point.
        return ActivityScenario.launch(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun `the zip code form sends the CEP, keeps it and opens the success screen`() {
        storeUser(User(name = "Ana"))
        open(IncrementalProfileForm.ZIPCODE).use { scenario ->
            awaitMain { shown("Qual é o seu CEP?") }
            // The CEP is typed as eight digits with no hyphen, and the same string is expected
            // back from the API and from storage.
            composeRule.onNodeWithTag("CEP").performTextInput("01310100")
            // Lets the typed text reach the form state before the button is clicked from the View
            // side.
            composeRule.waitForIdle()
            // The !! fails the test at once if the screen has no ButtonLoading.
            scenario.onActivity { it.window.decorView.findButton()!!.performClick() }
            // The form waits 1.5 s on Compose's clock before it opens the success screen.
            awaitMain {
                // Each poll moves the Compose clock 100 ms, so the success screen appears after
                // about 15 polls (15 × 100 = 1500 ms).
                composeRule.mainClock.advanceTimeBy(100)
                // peek leaves the intent queued, so the pop at the assertEquals after this block
                // still finds it.
                shadowOf(app).peekNextStartedActivity() != null
            }
        }
        // The success screen receives the form's enum name as its extra.
        assertEquals("ZIPCODE", shadowOf(app).nextStartedActivity.getStringExtra("success_form"))
        val api = NetworkConfig.provideApi(app, ProfileApi::class.java)
        // Reading the account back through the app's own API setup shows the CEP reached the
        // backend and was not only saved locally.
        assertEquals("01310100", runBlocking { api.getAccount() }.address?.zipCode)
        assertEquals("01310100", UserLocalStorage.getUser().address?.zipCode)
        // With a default of 0, a missing key fails this check, while any stored positive time
        // passes.
        assertTrue(Hawk.get("PROFILE_INCREMENT_COMPLETED_DATE_KEY_ZIPCODE", 0L) > 0L)
    }

    @Test
    fun `the gender form sends the value of the chosen option`() {
        storeUser(User(name = "Ana"))
        open(IncrementalProfileForm.GENDER).use { scenario ->
            awaitMain { shown("Prefiro não informar") }
            // The visible label differs from the value sent; the assertion below expects
            // "nao_especificado".
            composeRule.onNodeWithText("Prefiro não informar").performClick()
            composeRule.waitForIdle()
            scenario.onActivity { it.window.decorView.findButton()!!.performClick() }
            // The form waits 1.5 s on Compose's clock before it opens the success screen.
            awaitMain {
                composeRule.mainClock.advanceTimeBy(100)
                shadowOf(app).peekNextStartedActivity() != null
            }
        }
        val api = NetworkConfig.provideApi(app, ProfileApi::class.java)
        assertEquals("nao_especificado", runBlocking { api.getAccount() }.gender)
        assertTrue(Hawk.get("PROFILE_INCREMENT_COMPLETED_DATE_KEY_GENDER", 0L) > 0L)
    }

    @Test
    fun `the marital status form shows the error dialog when the update fails`() {
        storeUser(User(name = "Ana"))
        open(IncrementalProfileForm.MARITAL_STATUS).use { scenario ->
            awaitMain { shown("Casado(a)") }
            composeRule.onNodeWithText("Casado(a)").performClick()
            composeRule.waitForIdle()
            // Stopped only after the form has loaded, so the form itself still opens and only the
            // update request fails.
            appRule.backend.stop()
            scenario.onActivity { it.window.decorView.findButton()!!.performClick() }
            awaitMain { shown("Algo deu errado") }
        }
    }
}

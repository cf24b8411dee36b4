/*
 * Drives the home shortcuts carousel and the unlock-benefits card through Compose. It checks which
 * remote-configured shortcuts a visitor or a logged user sees, and which screen or login prompt a
 * tap opens. shortcuts() sends the shortcut JSON through remote config, waits for it to activate
 * and then composes the section. logIn() signs in through the sign-up API and stores the
 * credentials, so it must run before composing. After a click, opened() yields the started
 * activity's simple class name, or null.
 */
package co.callarel.customer.widget.implementation

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.signup.implementation.login.model.TokenByUserModel
import br.com.garrora.signup.implementation.service.SignUpApi
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.theme.AppTheme
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.compose.koinInject
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.alloshortcutscarousel.AllosHomeShortcutSection
import ui.allosunlockbenefits.AllosUnlockBenefitSection

@RunWith(RobolectricTestRunner::class)
class HomeShortcutAndUnlockSectionsTest {

    @get:Rule(order = 0)
    val componentActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val appRule = AppRule()
    /**
     * Taken once, when the test instance is built, from the rule declared just above.
     */
    private val app: Application = appRule.app

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<ComponentActivity>()

    private fun shown(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    /**
     * Pops the next started intent and keeps the text after the last dot of its component class,
     * so a component ending in .StoresActivity gives StoresActivity. It returns null when nothing
     * was started or the intent has no component.
     */
    private fun opened() = shadowOf(app).nextStartedActivity?.component?.className?.substringAfterLast('.')

    private fun shortcuts(json: String) {
        FirebaseRemoteConfig.setRemoteValues(mapOf("shortcut_items" to json))
        // Waits until the key is activated, so the section composed next reads this list and not
        // an earlier value.
        awaitMain { RemoteConfigUseCaseImpl().isActivatedFeature("shortcut_items") }
        compose.setContent { AppTheme { koinInject<AllosHomeShortcutSection>().AllosHomeShortcutSectionComponent() } }
    }

    /**
     * Signs in with fixed test credentials and saves the returned token through UserCredentials;
     * runBlocking waits for the API call to finish.
     */
    private fun logIn() = UserCredentials(UserLocalStorage()).save(runBlocking {
        GlobalContext.get().get<SignUpApi>().signInByUserAsyncAccessManager(TokenByUserModel("Senha@123", "ana.souza@example.com", true))
    })

    @Test
    fun `the shortcuts carousel shows the remote shortcuts a visitor may see and opens them`() {
        // Of the four visibilities, always and visitor should show to a visitor, while loggedIn
        // and hidden should not.
        shortcuts(
            """[{"type": "stores", "visibility": "always"}, {"type": "parking", "visibility": "loggedIn"},
                {"type": "wifi", "visibility": "visitor"}, {"type": "movies", "visibility": "hidden"}]"""
        )
        awaitMain { shown("Lojas") && shown("Wi-Fi") }
        assertFalse(shown("Estacionamento") || shown("Cinema"))

        compose.onNodeWithText("Lojas").performClick()
        assertEquals("StoresActivity", opened())
        compose.onNodeWithText("Wi-Fi").performClick()
        // Wi-Fi starts a settings action with no component, so the intent's action is read
        // directly instead of through opened().
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(app).nextStartedActivity.action)
    }

    @Test
    fun `the shortcuts carousel shows parking to a logged user and opens it`() {
        // Logged in before shortcuts() composes the section, so the section renders for a logged
        // user.
        logIn()
        shortcuts("""[{"type": "parking", "visibility": "loggedIn"}, {"type": "wifi", "visibility": "visitor"}]""")
        awaitMain { shown("Estacionamento") }
        // The visitor-only entry drops out once the user is logged in.
        assertFalse(shown("Wi-Fi"))
        compose.onNodeWithText("Estacionamento").performClick()
        assertEquals("ParkingHomeActivity", opened())
    }

    @Test
    fun `the unlock card asks a visitor to log in`() {
        compose.setContent { AppTheme { koinInject<AllosUnlockBenefitSection>().AllosUnlockBenefit() } }
        awaitMain { shown("Desbloqueie benefícios") }
        compose.onNodeWithText("Enviar nota fiscal").performClick()
        awaitMain { shown("Entre na sua conta para continuar.") }
        // For a visitor the tap shows the login prompt and starts no activity.
        assertEquals(null, opened())
    }

    @Test
    fun `the unlock card sends a logged user to scan a receipt`() {
        logIn()
        compose.setContent { AppTheme { koinInject<AllosUnlockBenefitSection>().AllosUnlockBenefit() } }
        awaitMain { shown("Enviar nota fiscal") }
        compose.onNodeWithText("Enviar nota fiscal").performClick()
        assertEquals("ScanReceiptActivity", opened())
    }
}

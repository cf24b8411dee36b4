/*
 * Drives the Compose profile screen opened through ProfileNavigationImpl, against the backend
 * served by AppRule. logIn fetches the account and stores it as the local user, as a real login
 * would. Each test then edits the profile, deletes the account, or skips logIn to reach the load
 * error. Results are checked both on screen and through the same ProfileApi, so the server state
 * and the Hawk-backed local user are verified after the screen closes.
 */
package br.com.garrora.customer.profile.implementation.ui

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.shared.service.ProfileApi
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.localstorage.UserLocalStorage
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import br.com.garrora.customer.profile.implementation.navigation.ProfileNavigationImpl
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

@RunWith(AndroidJUnit4::class)
class ProfileActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    @get:Rule
    val composeRule = createEmptyComposeRule()

    /**
     * A getter, so each use builds the API from NetworkConfig for the current app; it both seeds
     * the login and checks the server afterwards.
     */
    private val api get() = NetworkConfig.provideApi(app, ProfileApi::class.java)

    /**
     * Only tests that call this have a stored user; the last test relies on leaving it out.
     */
    private fun logIn() {
        // As the launcher does after login: the account is read and kept as the local user.
        UserCredentials(UserLocalStorage()).saveDataUser(runBlocking { api.getAccountAsync() })
    }

    private fun openProfile(): ActivityScenario<ProfileActivity> {
        // The navigation only starts an intent, which is read back from the shadow app and
        // launched.
        GlobalContext.get().get<ProfileNavigationImpl>().openAccountActivity()
        return ActivityScenario.launch(shadowOf(app).nextStartedActivity)
    }

    /**
     * fetchSemanticsNodes returns an empty list instead of failing, so this can serve as a polling
     * condition while the screen loads.
     */
    private fun shown(text: String) = composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun `the profile shows the user and saves the edited data to the account`() {
        logIn()
        openProfile().use {
            // The user's name appearing means the account has been read into the form.
            awaitMain { shown("Ana Paula Souza") }
            composeRule.onNodeWithText("39053344705").assertExists()
            // Fields are found by their current text, so each replacement targets the field
            // showing that value.
            composeRule.onNodeWithText("Ana Paula Souza").performTextReplacement("Ana Paula")
            composeRule.onNodeWithText("11987654321").performTextReplacement("11900001111")
            // Scrolled into view first, because the save button sits below the form.
            composeRule.onNodeWithText("Salvar alterações").performScrollTo().performClick()
            awaitMain { shown("Dados atualizados") }
        }
        // Read back from the server after the scenario closes, so the change must have been sent,
        // not only shown.
        val account = runBlocking { api.getAccount() }
        assertEquals("Ana Paula", account.name)
        assertEquals("11900001111", account.cellphone)
        // The local user must be updated with the saved name as well.
        assertEquals("Ana Paula", UserLocalStorage.getUser().name)
    }

    @Test
    fun `deleting the account removes it on the server and forgets the local user`() {
        logIn()
        openProfile().use {
            awaitMain { shown("Ana Paula Souza") }
            composeRule.onNodeWithText("Excluir conta").performScrollTo().performClick()
            // "Excluir" is the confirmation shown after tapping "Excluir conta".
            composeRule.onNodeWithText("Excluir").performClick()
            awaitMain { shown("Conta excluída") }
        }
        // Deleting the account must remove the "USER" key from Hawk.
        assertFalse(Hawk.contains("USER"))
        // After deletion, fetching the account must fail with HTTP 404.
        assertEquals(404, runCatching { runBlocking { api.getAccount() } }.exceptionOrNull().let { (it as HttpException).code() })
    }

    @Test
    fun `without a stored user the profile shows the load error`() {
        openProfile().use {
            // Without logIn there is no stored user, so the screen must show its load error.
            awaitMain { shown("Não foi possível carregar seus dados") }
        }
    }
}

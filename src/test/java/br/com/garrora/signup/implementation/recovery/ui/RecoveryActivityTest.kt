/*
 * Walks the password recovery end to end: from the login's forgot-password link to
 * RecoveryActivity, through the CPF, channel, code and new-password steps, then back to the login
 * to show the old password refused and the new one accepted. Each step waits on a tag the next
 * step shows, because the answers arrive asynchronously. The Hawk store holds the token and user
 * name checked between the parts.
 */
package br.com.garrora.signup.implementation.recovery.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import br.com.garrora.signup.implementation.login.ui.LoginActivity
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.testing.AppRule
import com.orhanobut.hawk.Hawk
import org.koin.core.context.GlobalContext
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class RecoveryActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    /**
     * fetchSemanticsNodes gives an empty list rather than failing when nothing matches, so this
     * can be polled.
     */
    private fun shown(tag: String) = composeRule.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun `the login's forgot password recovers it through the CPF, a channel, the code and a new password, then signs in`() {
        ActivityScenario.launch<LoginActivity>(GlobalContext.get().get<LoginNavigation>().getLoginActivity(app)).use {
            // A touch click on the node found by the link's text; the intent it starts is read
            // once the scenario has closed.
            composeRule.onNodeWithText("Esqueci minha senha").performTouchInput { click() }
        }
        val recovery: Intent = shadowOf(app).nextStartedActivity
        assertEquals(RecoveryActivity::class.java.name, recovery.component?.className)

        ActivityScenario.launchActivityForResult<RecoveryActivity>(recovery).use { scenario ->
            composeRule.onNodeWithTag("recovery_cpf").performTextInput("52998224725")
            composeRule.onNodeWithTag("recovery_cta").performTouchInput { click() }

            // The channel options appear only after the CPF lookup answers.
            awaitMain { shown("recovery_channel_email") }
            composeRule.onNodeWithTag("recovery_channel_email").performTouchInput { click() }
            composeRule.onNodeWithTag("recovery_cta").performTouchInput { click() }

            awaitMain { shown("recovery_pin") }
            // No CTA follows the code: typing the six digits alone moves the flow on to the
            // password step.
            composeRule.onNodeWithTag("recovery_pin").performTextInput("123456")

            awaitMain { shown("recovery_password") }
            composeRule.onNodeWithTag("recovery_password").performTextInput("Nova@1234")
            composeRule.onNodeWithTag("recovery_confirm_password").performTextInput("Nova@1234")
            composeRule.onNodeWithTag("recovery_cta").performTouchInput { click() }

            awaitMain { shown("recovery_success") }
            lateinit var activity: Activity
            scenario.onActivity { activity = it }
            composeRule.onNodeWithTag("recovery_done").performTouchInput { click() }
            // The recovery hands back a finishing activity with RESULT_OK to whoever launched it.
            awaitMain { composeRule.waitForIdle(); activity.isFinishing }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
        // The new password signs in with the CPF, and with the account's e-mail at the login, as the account it was;
        // the old one is refused
        assertEquals("token-ana-0001" to "Ana Souza", Hawk.get<String>("TOKEN") to Hawk.get<String>("USER_NAME"))
        // Clearing the store makes the next token and name come only from the login below.
        Hawk.deleteAll()
        ActivityScenario.launch<LoginActivity>(GlobalContext.get().get<LoginNavigation>().getLoginActivity(app)).use { login ->
            composeRule.onNodeWithTag("E-mail").performTextInput("ana.souza@example.com")
            composeRule.onNodeWithTag("Senha").performTextInput("Senha@123")
            // Scrolled to first because the button can sit below the visible part of the form.
            composeRule.onNodeWithTag("login_button").performScrollTo().performTouchInput { click() }
            // The refusal of the old password shows as a dialog with this text, dismissed by its
            // OK button next.
            awaitMain { composeRule.waitForIdle(); composeRule.onAllNodesWithText("Senha ou e-mail incorreto").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("OK").performTouchInput { click() }
            // Replaces the whole field, so the refused password is not kept in front of the new
            // one.
            composeRule.onNodeWithTag("Senha").performTextReplacement("Nova@1234")
            composeRule.onNodeWithTag("login_button").performScrollTo().performTouchInput { click() }
            lateinit var activity: Activity
            login.onActivity { activity = it }
            // The login finishing shows the new password was accepted.
            awaitMain { composeRule.waitForIdle(); activity.isFinishing }
        }
        assertEquals("Ana Souza", Hawk.get<String>("USER_NAME"))
    }
}

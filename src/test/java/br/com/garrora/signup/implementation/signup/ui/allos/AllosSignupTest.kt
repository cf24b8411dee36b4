/*
 * Covers the newer sign-up screens reached from the login once Remote Config turns the new design
 * on. The first test nests three activity scenarios, login, sign-up and PIN code. It hands each
 * finished activity's result back to the one below it through receiveResult, and reads
 * appRule.backend's pending record for the address to check the chosen channel and the
 * verification. The second test drives SignUpViewModel's password text states directly and waits
 * on snapshot apply notifications for the rules derived from them.
 */
package br.com.garrora.signup.implementation.signup.ui.allos

import android.app.Activity
import android.app.Application
import android.app.Instrumentation
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.signup.implementation.login.ui.LoginActivity
import br.com.garrora.signup.implementation.signup.ui.SignUpActivity
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeActivity
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AllosSignupTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    /**
     * Empty rather than failing when nothing matches, so it can be polled.
     */
    private fun shown(tag: String) = composeRule.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty()

    private fun input(list: String, tag: String, text: String) {
        // Scrolls the form until the field is on screen before typing into it.
        composeRule.onNodeWithTag(list).performScrollToNode(hasTestTag(tag))
        // Key by key, as typed on the phone
        text.forEach { composeRule.onNode(hasTestTag(tag) and hasAnyAncestor(hasTestTag(list))).performTextInput(it.toString()) }
    }

    /** Waits until the scenario's activity is finishing, then gives its result. */
    private fun finishedResult(scenario: ActivityScenario<*>): Instrumentation.ActivityResult {
        lateinit var activity: Activity
        scenario.onActivity { activity = it }
        // The condition repeats waitForIdle so each poll lets Compose settle.
        awaitMain { composeRule.waitForIdle(); activity.isFinishing }
        return scenario.result
    }

    private fun typeSecure(tag: String, text: String) {
        // The tag sits on a container, so the editable node is found as its descendant with a
        // set-text action.
        composeRule.onNodeWithTag("allos_signup_password_form").performScrollToNode(hasTestTag(tag))
        // The whole text goes in at once, unlike input's key-by-key typing.
        composeRule.onNode(hasSetTextAction() and hasAnyAncestor(hasTestTag(tag))).performTextInput(text)
    }

    @Test
    fun `from the login's sign-up link the new design's pager refuses a weak password, checks the typed e-mail's code, signs in and closes the login as signed in`() {
        // The running app's Remote Config data file turns the new design on
        awaitMain { RemoteConfigUseCaseImpl().isEnabled("login_new_design_system_enable") }
        lateinit var intent: Intent
        // The login stays open under the sign-up, as on the phone, to take its answer
        ActivityScenario.launchActivityForResult<LoginActivity>(GlobalContext.get().get<LoginNavigation>().getLoginActivity(app)).use { login ->
            composeRule.onNodeWithText("Cadastre-se").performScrollTo().performClick()
            // Read from the login's own shadow, which records what it started.
            login.onActivity { intent = shadowOf(it).nextStartedActivity }
            assertEquals(SignUpActivity::class.java.name, intent.component?.className)

            lateinit var pinCode: Intent
            // use returns the block's last value, so signedUp is the sign-up's finished result.
            val signedUp = ActivityScenario.launchActivityForResult<SignUpActivity>(intent).use { scenario ->
                input("allos_signup_account_form", "Nome completo", "Ana Lima")
                input("allos_signup_account_form", "E-mail", "ana@example.com")
                input("allos_signup_account_form", "Confirme seu e-mail", "ana@example.com")
                input("allos_signup_account_form", "CPF", "11144477735")
                input("allos_signup_account_form", "Data de nascimento", "01011990")
                input("allos_signup_account_form", "Celular com DDD", "11987654321")
                composeRule.waitForIdle()
                // The typed name keeps its space and passes
                composeRule.onNodeWithTag("allos_signup_account_form").performScrollToNode(hasTestTag("Nome completo"))
                // assertTextEquals compares the field's whole text, so a lost space would fail
                // here.
                composeRule.onNodeWithTag("Nome completo").assertTextEquals("Ana Lima")
                // The CTA has to be enabled already with valid data before it is clicked.
                composeRule.onNodeWithTag("allos_signup_cta").assertIsEnabled().performClick()

                awaitMain { composeRule.waitForIdle(); shown("allos_signup_password") }
                // Matching texts that break the rules leave "Continuar" off
                typeSecure("allos_signup_password", "abc")
                typeSecure("allos_signup_confirm_password", "abc")
                composeRule.waitForIdle()
                // Runs pending main-looper work between two Compose idles so the rule check has
                // reached the screen before the assertion.
                shadowOf(Looper.getMainLooper()).idle()
                composeRule.waitForIdle()
                composeRule.onNodeWithTag("allos_signup_cta").assertIsNotEnabled()
                // Both fields get the same text, which meets the rules, so the CTA click advances.
                typeSecure("allos_signup_password", "Senha#1")
                typeSecure("allos_signup_confirm_password", "Senha#1")
                composeRule.waitForIdle()
                composeRule.onNodeWithTag("allos_signup_cta").performClick()

                awaitMain { composeRule.waitForIdle(); shown("allos_signup_channel_email") }
                composeRule.onNodeWithTag("allos_signup_channel_email").performClick()
                composeRule.waitForIdle()
                composeRule.onNodeWithTag("allos_signup_cta").performClick()

                // Registering sent the code by e-mail; the code step names the address and checks the code for it
                awaitMain { composeRule.waitForIdle(); shown("allos_signup_pin") }
                // orEmpty turns a missing record into an empty string, so the check fails on
                // contains instead of a NullPointerException.
                assertTrue(appRule.backend.get("/_pending/ana@example.com").orEmpty().contains("\"sendBy\":\"EMAIL\""))
                // The prompt has to name the exact address typed earlier.
                composeRule.onNodeWithText("Digite o código que enviamos para ana@example.com").assertExists()
                // Only the code is typed; no click is needed before the next activity starts.
                composeRule.onNodeWithTag("allos_signup_pin").performTextInput("123456")

                var next: Intent? = null
                awaitMain {
                    composeRule.waitForIdle()
                    // The elvis keeps the first intent found, since nextStartedActivity consumes
                    // it.
                    scenario.onActivity { next = next ?: shadowOf(it).nextStartedActivity }
                    next != null
                }
                pinCode = next!!
                // After the code the pending record is marked verified.
                assertTrue(appRule.backend.get("/_pending/ana@example.com").orEmpty().contains("\"verified\":\"true\""))
                assertEquals(SignUpPinCodeActivity::class.java.name, pinCode.component?.className)

                // The accepted code leads straight to the success screen, which signs in with the new account
                val signedIn = ActivityScenario.launchActivityForResult<SignUpPinCodeActivity>(pinCode).use { pin ->
                    awaitMain { composeRule.waitForIdle(); shown("signup_success") }
                    composeRule.onNodeWithTag("signup_start").performClick()
                    // finishedResult(pin) is the block's last value and becomes signedIn; running
                    // inside the sign-up's scenario keeps that activity open to receive it.
                    finishedResult(pin)
                }
                // The stored token carries the CPF typed in the form.
                assertEquals("token-11144477735", Hawk.get<String>("TOKEN"))
                // Hands the PIN screen's result to the sign-up as the answer to the intent it
                // started, after which the sign-up finishes.
                scenario.onActivity { shadowOf(it).receiveResult(pinCode, signedIn.resultCode, signedIn.resultData) }
                finishedResult(scenario)
            }
            // Signed in, the sign-up ends as a login does: the login closes with RESULT_OK
            assertEquals(Activity.RESULT_OK, signedUp.resultCode)
            login.onActivity {
                // Same hand-over one level down: the login receives the sign-up's result and is
                // then finishing.
                shadowOf(it).receiveResult(intent, signedUp.resultCode, signedUp.resultData)
                assertTrue(it.isFinishing)
            }
            assertEquals(Activity.RESULT_OK, login.result.resultCode)
        }
    }

    @Test
    fun `the password rules follow what is typed, and the confirmation is valid only when both texts match`() {
        // Resolved from Koin directly; no screen is launched.
        val viewModel = GlobalContext.get().get<SignUpViewModel>()
        // sendApplyNotifications pushes edits made outside composition to snapshot observers, so
        // derived values recompute before done is checked on each poll.
        fun applied(done: () -> Boolean) = awaitMain { Snapshot.sendApplyNotifications(); done() }
        // The text has lower-case letters and a space; the wait ends on hasSymbol, the one flag
        // this text turns true.
        viewModel.passwordState.password.edit { append("abc def") }
        applied { viewModel.passwordState.passwordValidationState.hasSymbol }
        with(viewModel.passwordState.passwordValidationState) {
            // None of the other rules, nor the overall validity, may hold for this text.
            assertFalse(hasMinLength || hasNumber || hasUppercaseLetter || hasNoWhitespace || isValidPassword())
        }

        // Replaces the whole text rather than appending to it.
        viewModel.passwordState.password.edit { replace(0, length, "Senha@123") }
        applied { viewModel.passwordState.passwordValidationState.isValidPassword() }

        viewModel.confirmPasswordState.password.edit { append("Senha@123") }
        applied { viewModel.confirmPasswordIsValid }
        // Appending "4" gives "Senha@1234", which no longer matches.
        viewModel.confirmPasswordState.password.edit { append("4") }
        applied { !viewModel.confirmPasswordIsValid }
        // Deleting the last character restores "Senha@123" and the match.
        viewModel.confirmPasswordState.password.edit { replace(length - 1, length, "") }
        applied { viewModel.confirmPasswordIsValid }
        // A valid password with a matching confirmation leaves the button enabled.
        assertTrue(viewModel.isButtonEnabled.value)
    }
}

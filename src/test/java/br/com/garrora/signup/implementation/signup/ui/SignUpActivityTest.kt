/*
 * Runs the whole sign-up through its screens. The intent RegisterResultContract builds opens
 * SignUpActivity, whose form, password and channel steps lead to SignUpPinCodeActivity. There the
 * code opens the success screen, whose button signs in and finishes. Each step is reached by
 * waiting for a tag it shows, and the intent between the two activities is taken from the sign-up
 * activity's own shadow.
 */
package br.com.garrora.signup.implementation.signup.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.signup.shared.signup.navigation.SignUpNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.customer.signup.widget.shared.naviagation.RegisterResultContract
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SignUpActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    private fun shown(tag: String) = composeRule.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun `the register contract opens the sign-up, whose form, password, channel and code create the account`() {
        // The contract's input 3 only feeds the intent; this test reads no result from it.
        val intent = RegisterResultContract(GlobalContext.get().get<SignUpNavigation>()).createIntent(app, 3)
        assertEquals(SignUpActivity::class.java.name, intent.component?.className)

        lateinit var pinCode: Intent
        // Launched without a result, since only the activity it starts matters here.
        ActivityScenario.launch<SignUpActivity>(intent).use { scenario ->
            composeRule.onNodeWithTag("signup_name").performTextInput("Ana Lima")
            // CPF, birth date and phone are typed as bare digits.
            composeRule.onNodeWithTag("signup_cpf").performTextInput("11144477735")
            composeRule.onNodeWithTag("signup_email").performTextInput("ana@example.com")
            composeRule.onNodeWithTag("signup_confirm_email").performTextInput("ana@example.com")
            composeRule.onNodeWithTag("signup_birth").performTextInput("01011990")
            composeRule.onNodeWithTag("signup_phone").performTextInput("11987654321")
            // The same CTA tag advances each step; the next step's field is awaited before use.
            composeRule.onNodeWithTag("signup_cta").performClick()

            awaitMain { shown("signup_password") }
            composeRule.onNodeWithTag("signup_password").performTextInput("Senha@123")
            composeRule.onNodeWithTag("signup_confirm_password").performTextInput("Senha@123")
            composeRule.onNodeWithTag("signup_cta").performClick()

            awaitMain { shown("signup_channel_email") }
            composeRule.onNodeWithTag("signup_channel_email").performClick()
            composeRule.onNodeWithTag("signup_cta").performClick()

            var next: Intent? = null
            awaitMain {
                composeRule.waitForIdle()
                // nextStartedActivity consumes the entry, so the elvis keeps the first one found
                // across polls.
                scenario.onActivity { next = next ?: shadowOf(it).nextStartedActivity }
                next != null
            }
            // Assigned inside the block so the intent outlives the closed scenario.
            pinCode = next!!
        }
        assertEquals(SignUpPinCodeActivity::class.java.name, pinCode.component?.className)

        ActivityScenario.launch<SignUpPinCodeActivity>(pinCode).use { scenario ->
            composeRule.onNodeWithTag("signup_pin").performTextInput("123456")
            // Typing the code alone leads to the success screen awaited here.
            awaitMain { shown("signup_success") }
            lateinit var activity: Activity
            // Captured before the click so the wait below can check isFinishing.
            scenario.onActivity { activity = it }
            composeRule.onNodeWithTag("signup_start").performClick()
            // Signing in with the new account closes the flow
            awaitMain {
                composeRule.waitForIdle()
                activity.isFinishing
            }
        }
    }
}

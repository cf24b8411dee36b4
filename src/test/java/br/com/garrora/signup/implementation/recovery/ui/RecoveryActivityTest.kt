package br.com.garrora.signup.implementation.recovery.ui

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
import br.com.garrora.navigation.TermsOfUseNavigation
import br.com.garrora.signup.implementation.login.navigation.LoginNavigationImpl
import br.com.garrora.signup.implementation.login.ui.LoginActivity
import br.com.garrora.signup.implementation.di.signupModule
import br.com.garrora.signup.implementation.loginModules
import br.com.garrora.signup.implementation.recovery.navigation.RecoveryNavigationImpl
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.module
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class RecoveryActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule(signupModule, *loginModules(), module {
        single<TermsOfUseNavigation> { object : TermsOfUseNavigation { override fun openTermsOfUse() {} } }
    })
    private val app: Application = appRule.app

    private fun shown(tag: String) = composeRule.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun `the login's forgot password recovers it through the CPF, a channel, the code and a new password`() {
        lateinit var recovery: Intent
        ActivityScenario.launch<LoginActivity>(LoginNavigationImpl().getLoginActivity(app)).use { login ->
            login.onActivity {
                RecoveryNavigationImpl().openRecoveryActivity(5, it)
                recovery = shadowOf(it).nextStartedActivity
            }
        }
        assertEquals(RecoveryActivity::class.java.name, recovery.component?.className)

        ActivityScenario.launchActivityForResult<RecoveryActivity>(recovery).use { scenario ->
            composeRule.onNodeWithTag("recovery_cpf").performTextInput("52998224725")
            composeRule.onNodeWithTag("recovery_cta").performClick()

            awaitMain { shown("recovery_channel_email") }
            composeRule.onNodeWithTag("recovery_channel_email").performClick()
            composeRule.onNodeWithTag("recovery_cta").performClick()

            awaitMain { shown("recovery_pin") }
            composeRule.onNodeWithTag("recovery_pin").performTextInput("123456")

            awaitMain { shown("recovery_password") }
            composeRule.onNodeWithTag("recovery_password").performTextInput("Nova@1234")
            composeRule.onNodeWithTag("recovery_confirm_password").performTextInput("Nova@1234")
            composeRule.onNodeWithTag("recovery_cta").performClick()

            awaitMain { shown("recovery_success") }
            composeRule.onNodeWithTag("recovery_done").performClick()
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }
}

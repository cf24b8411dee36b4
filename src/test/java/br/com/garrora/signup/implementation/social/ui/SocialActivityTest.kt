/*
 * Drives the social sign-up screen end to end under Robolectric. A LoginActivity is launched from
 * the LoginNavigation bound in Koin, and SocialNavigationImpl, built with that activity, starts
 * the social form. The started Intent is captured from the activity's shadow and launched again as
 * SocialActivity. The form is filled through Compose test tags, and the create button stays
 * disabled while the CPF is refused, then is clicked once a valid CPF replaces it.
 */
package br.com.garrora.signup.implementation.social.ui

import android.content.Intent
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertTextContains
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.signup.implementation.login.ui.LoginActivity
import br.com.garrora.signup.implementation.social.navigation.SocialNavigationImpl
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.signup.shared.social.model.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Rule
import br.com.garrora.testing.AppRule
import org.koin.core.context.GlobalContext
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SocialActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    /**
     * Taken from appRule's own property, so it is read only after appRule exists.
     */
    private val app = appRule.app

    @Test
    fun `the google login opens the social form, which refuses a CPF with wrong check digits and creates the account`() {
        // What LoginActivity does with the user the Google sign-in gave back
        lateinit var social: Intent
        ActivityScenario.launch<LoginActivity>(GlobalContext.get().get<LoginNavigation>().getLoginActivity(app)).use { login ->
            login.onActivity {
                GlobalContext.get().get<SocialNavigationImpl> { parametersOf(it) }.openSocialActivity(UserInfo("Bia Lima", "bia@example.com", "google-token"))
                // Robolectric records started activities instead of running them, and
                // nextStartedActivity takes the one that openSocialActivity sent. It must be read
                // inside onActivity, before the scenario closes.
                social = shadowOf(it).nextStartedActivity
            }
        }
        assertEquals(SocialActivity::class.java.name, social.component?.className)

        ActivityScenario.launch<SocialActivity>(social).use {
            composeRule.onNodeWithTag("social_name").assertTextContains("Bia Lima")
            composeRule.onNodeWithTag("social_cpf").performTextInput("31592687400")
            composeRule.onNodeWithTag("social_birth").performTextInput("01011990")
            composeRule.onNodeWithTag("social_phone").performTextInput("11987654321")
            // A CPF with wrong check digits is refused
            composeRule.onNodeWithText("CPF inválido").assertExists()
            composeRule.onNodeWithTag("social_cta").assertIsNotEnabled()
            // performTextReplacement swaps the whole field; performTextInput would append to the
            // refused digits.
            composeRule.onNodeWithTag("social_cpf").performTextReplacement("11144477735")
            composeRule.onNodeWithTag("social_cta").performClick()
            composeRule.waitUntil(10_000) {
                composeRule.onAllNodesWithText("Conta criada com sucesso!").fetchSemanticsNodes().isNotEmpty()
            }
        }
    }
}

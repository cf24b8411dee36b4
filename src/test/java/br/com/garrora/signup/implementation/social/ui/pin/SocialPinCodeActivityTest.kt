package br.com.garrora.signup.implementation.social.ui.pin

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.signup.implementation.login.ui.LoginActivity
import br.com.garrora.signup.implementation.social.navigation.SocialNavigationImpl
import br.com.garrora.signup.shared.social.model.ChannelTypeEnum
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.signup.shared.social.model.UserInfo
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SocialPinCodeActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    @Test
    fun `the channel choice opens the social pin code, whose code links the account`() {
        // Built with all six fields, including the CPF and the channel that the pin code screen is
        // opened for.
        val user = UserInfo("Bia Lima", "bia@example.com", "google-token", "52998224725", "google", ChannelTypeEnum.EMAIL)
        lateinit var pinCode: Intent
        ActivityScenario.launch<LoginActivity>(GlobalContext.get().get<LoginNavigation>().getLoginActivity(app)).use { login ->
            login.onActivity {
                GlobalContext.get().get<SocialNavigationImpl> { parametersOf(it) }.openSocialPinCodeActivity(user)
                pinCode = shadowOf(it).nextStartedActivity
            }
        }
        assertEquals(SocialPinCodeActivity::class.java.name, pinCode.component?.className)

        ActivityScenario.launch<SocialPinCodeActivity>(pinCode).use { scenario ->
            composeRule.onNodeWithTag("social_pin").performTextInput("123456")
            awaitMain { composeRule.onAllNodesWithText("Conta criada com sucesso!").fetchSemanticsNodes().isNotEmpty() }
            assertEquals(true, appRule.backend.get("/_social-link/52998224725")?.contains("linked"))
        }
    }
}

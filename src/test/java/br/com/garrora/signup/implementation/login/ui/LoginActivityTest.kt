package br.com.garrora.signup.implementation.login.ui

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import androidx.compose.ui.test.onNodeWithTag
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.signup.implementation.login.navigation.LoginNavigationImpl
import br.com.garrora.signup.implementation.loginModules
import co.callarel.customer.signup.widget.shared.naviagation.LoginResultContract
import org.junit.Assert.assertEquals
import org.junit.Rule
import br.com.garrora.testing.AppRule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class LoginActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule(*loginModules())
    private val app = appRule.app

    @Test
    fun `the login result contract opens the login screen with its request code`() {
        FirebaseRemoteConfig.setRemoteValues(emptyMap<String, Any>())
        val intent = LoginResultContract(LoginNavigationImpl()).createIntent(app, 7)
        assertEquals(LoginActivity::class.java.name, intent.component?.className)

        ActivityScenario.launch<LoginActivity>(intent).use {
            composeRule.onNodeWithTag("login_email").assertExists()
            composeRule.onNodeWithTag("login_password").assertExists()
            it.onActivity { activity -> assertEquals(7, activity.intent.getIntExtra("requestCode", 0)) }
        }
    }
}

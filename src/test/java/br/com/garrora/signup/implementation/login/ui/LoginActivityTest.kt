package br.com.garrora.signup.implementation.login.ui

import android.app.Application
import android.content.ComponentName
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.signup.implementation.login.navigation.LoginNavigationImpl
import br.com.garrora.signup.implementation.startLoginKoin
import br.com.garrora.stubs.backend.MallBackend
import co.callarel.customer.signup.widget.shared.naviagation.LoginResultContract
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class LoginActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = MallBackend()

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty(NetworkConfig.BASE_URL_PROPERTY)
    }

    @Test
    fun `the login result contract opens the login screen with its request code`() {
        startLoginKoin(app, backend)
        shadowOf(app).declareComponentUnbindable(ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService"))
        val intent = LoginResultContract(LoginNavigationImpl()).createIntent(app, 7)
        assertEquals(LoginActivity::class.java.name, intent.component?.className)

        ActivityScenario.launch<LoginActivity>(intent).use {
            composeRule.onNodeWithTag("login_email").assertExists()
            composeRule.onNodeWithTag("login_password").assertExists()
            it.onActivity { activity -> assertEquals(7, activity.intent.getIntExtra("requestCode", 0)) }
        }
    }
}

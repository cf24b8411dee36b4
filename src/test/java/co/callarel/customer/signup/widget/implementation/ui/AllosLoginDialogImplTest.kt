/*
 * Checks the login dialog's two buttons. Sign-up starts the sign-up screen, and login starts the
 * login screen with the request code and hides the dialog. AppRule runs first so the second rule
 * can use appRule.app to register ComponentActivity before the compose rule starts it. The dialog
 * launches through the shared ResultActivityHelper, so the test registers both result launchers on
 * the running activity's registry before composing. It then reads each launched intent from the
 * shadow application.
 */
package co.callarel.customer.signup.widget.implementation.ui

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.signup.implementation.login.ui.LoginActivity
import br.com.garrora.signup.implementation.signup.ui.SignUpActivity
import br.com.garrora.testing.AppRule
import co.callarel.customer.signup.widget.implementation.navigation.ResultActivityHelperImpl
import co.callarel.customer.signup.widget.shared.naviagation.LoginResultContract
import co.callarel.customer.signup.widget.shared.naviagation.RegisterResultContract
import co.callarel.customer.signup.widget.shared.naviagation.ResultActivityHelper
import co.callarel.customer.signup.widget.shared.ui.AllosLoginDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AllosLoginDialogImplTest {

    @get:Rule(order = 0)
    val appRule = AppRule()

    // The manifest declares no bare ComponentActivity, which the compose rule starts.
    @get:Rule(order = 1)
    val componentActivity = object : ExternalResource() {
        override fun before() {
            shadowOf(appRule.app.packageManager).addActivityIfNotPresent(ComponentName(appRule.app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 2)
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun `login closes the dialog and opens the login with the request code, sign-up opens the sign-up`() {
        val koin = GlobalContext.get()
        // The compose rule has already started the activity, so its result registry can be used
        // here.
        val registry = compose.activity.activityResultRegistry
        // The launchers the home hub puts on the shared helper
        (koin.get<ResultActivityHelper>() as ResultActivityHelperImpl).apply {
            // The result callbacks are empty because the test checks only the launched intents,
            // not any result.
            resultLauncherLogin = registry.register("login", koin.get<LoginResultContract>()) {}
            resultLauncherRegister = registry.register("register", koin.get<RegisterResultContract>()) {}
        }
        val dialog = koin.get<AllosLoginDialog>()
        // The visibility is observable state handed to the dialog, so the test can see the dialog
        // set it to false.
        val visible = mutableStateOf(true)
        // 10 is the request code that the login intent must carry as its requestCode extra.
        compose.setContent { dialog(visible, 10) }

        compose.onNodeWithText("Criar conta").performClick()
        // Each intent is read right after its click, since nextStartedActivity pops one launch per
        // read.
        assertEquals(SignUpActivity::class.java.name, shadowOf(appRule.app).nextStartedActivity.component?.className)
        compose.onNodeWithText("Entrar").performClick()
        val login = shadowOf(appRule.app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        assertEquals(10, login.getIntExtra("requestCode", 0))
        // By the end the dialog has written false into the state it was given.
        assertFalse(visible.value)
    }
}

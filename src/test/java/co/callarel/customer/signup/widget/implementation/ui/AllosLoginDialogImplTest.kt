package co.callarel.customer.signup.widget.implementation.ui

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.app.ActivityOptionsCompat
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import co.callarel.customer.signup.widget.implementation.navigation.ResultActivityHelperImpl
import co.callarel.customer.signup.widget.implementation.usecase.OpenLoginUseCaseImpl
import co.callarel.customer.signup.widget.implementation.usecase.OpenRegisterUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AllosLoginDialogImplTest {

    // The manifest declares no bare ComponentActivity, which the compose rule starts.
    @get:Rule(order = 0)
    val componentActivity = object : ExternalResource() {
        override fun before() {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<ComponentActivity>()

    /** Records what the activity's launcher would start. */
    private class Launched(val codes: MutableList<Any?>) : ActivityResultLauncher<Any?>() {
        override fun launch(input: Any?, options: ActivityOptionsCompat?) {
            codes += input
        }
        override fun unregister() {}
        override val contract: ActivityResultContract<Any?, *> get() = throw UnsupportedOperationException()
    }

    @Test
    fun `login closes the dialog and starts login with the request code, sign-up starts sign-up`() {
        val logins = mutableListOf<Any?>()
        val registers = mutableListOf<Any?>()
        val helper = ResultActivityHelperImpl().apply {
            resultLauncherLogin = Launched(logins)
            resultLauncherRegister = Launched(registers)
        }
        val dialog = AllosLoginDialogImpl(AllosLoginDialogViewModel(OpenLoginUseCaseImpl(helper), OpenRegisterUseCaseImpl(helper)))
        val visible = mutableStateOf(true)
        compose.setContent { dialog(visible, 10) }

        compose.onNodeWithText("Criar conta").performClick()
        assertEquals(listOf<Any?>(10), registers)
        compose.onNodeWithText("Entrar").performClick()
        assertEquals(listOf<Any?>(10), logins)
        assertFalse(visible.value)
    }
}

/*
 * Drives the login screen under Robolectric. Each test launches LoginActivity from the intent
 * LoginResultContract builds, types into the Compose e-mail and password fields, and taps the
 * View-based ButtonLoading. It then reads what followed: either the finishing activity's result
 * and the token Hawk holds under "TOKEN", or the next activity the application was asked to start.
 * The empty Compose rule starts no activity itself; ActivityScenario launches each one and the
 * rule finds its content.
 */
package br.com.garrora.signup.implementation.login.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.core.view.children
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.featuremanager.shared.domain.FeatureManagerUseCase
import br.com.garrora.signup.implementation.signup.ui.SignUpPinCodeActivity
import br.com.garrora.signup.implementation.termsofuse.ui.TermsOfUseActivity
import br.com.garrora.signup.shared.login.navigation.LoginNavigation
import br.com.garrora.signup.shared.signup.model.SignUpUser
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.customer.signup.widget.shared.naviagation.LoginResultContract
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

/** A finger's tap on the first ButtonLoading the activity shows (an AndroidView, outside Compose's semantics). */
internal fun Activity.tapButtonLoading() {
    // Depth-first search of the view tree: a view is returned if it is a ButtonLoading, otherwise
    // the first match among a ViewGroup's children in child order, or null.
    fun View.find(): ButtonLoading? = this as? ButtonLoading ?: (this as? ViewGroup)?.children?.firstNotNullOfOrNull { it.find() }
    // The !! fails the test with a NullPointerException when no ButtonLoading is on screen.
    val button = window.decorView.find()!!
    val now = SystemClock.uptimeMillis()
    // DOWN then UP, with the same time and at point (1, 1) in the button's own coordinates, form a
    // tap; they go straight to the button, so no hit-testing from the decor view takes part.
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1f, 1f, 0))
    }
    // Runs what the tap posted to the paused main looper, such as the click handling, before the
    // caller goes on.
    shadowOf(Looper.getMainLooper()).idle()
}

@RunWith(AndroidJUnit4::class)
class LoginActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    /**
     * Read at construction, so appRule has to stay declared above this property.
     */
    private val app = appRule.app

    // The old-design login (no Remote Config values), set before anything fetches them
    @Before
    fun oldDesign() = FirebaseRemoteConfig.setRemoteValues(emptyMap<String, Any>())

    /** Opens the login as the app's contract does, signs in with these credentials and gives the screen it started. */
    private fun signIn(email: String, password: String, whenDone: (ActivityScenario<LoginActivity>) -> Unit = {}): Intent? {
        // The 7 given as the contract's input comes back as the "requestCode" extra of the result,
        // as the first test checks.
        val intent = LoginResultContract(GlobalContext.get().get<LoginNavigation>()).createIntent(app, 7)
        // Launched for a result so finishedResult can read the result code; use closes the
        // scenario once the block returns.
        ActivityScenario.launchActivityForResult<LoginActivity>(intent).use { scenario ->
            composeRule.onNodeWithTag("login_email").performTextInput(email)
            composeRule.onNodeWithTag("login_password").performTextInput(password)
            // Lets the typed text settle into the screen's state before the tap, since the button
            // sits outside Compose's own synchronisation.
            composeRule.waitForIdle()
            scenario.onActivity { it.tapButtonLoading() }
            whenDone(scenario)
        }
        // nextStartedActivity removes the entry it returns from the shadow application's queue and
        // gives null when nothing was started, hence the !! at callers that expect a screen.
        return shadowOf(app).nextStartedActivity
    }

    /** Waits until the scenario's activity is finishing, then gives its result. */
    private fun ActivityScenario<*>.finishedResult(): android.app.Instrumentation.ActivityResult {
        // Captured on the main thread through onActivity so the polling condition can check
        // isFinishing.
        lateinit var activity: Activity
        onActivity { activity = it }
        // waitForIdle runs inside the condition, so every poll first lets Compose and the main
        // looper catch up.
        awaitMain { composeRule.waitForIdle(); activity.isFinishing }
        return result
    }

    @Test
    fun `an e-mail login with the account's password keeps the token and closes the login`() {
        signIn("ana.souza@example.com", "Senha@123") { scenario ->
            val result = scenario.finishedResult()
            assertEquals(Activity.RESULT_OK, result.resultCode)
            assertEquals(7, result.resultData.getIntExtra("requestCode", 0))
        }
        assertEquals("token-ana-0001", Hawk.get<String>("TOKEN"))
    }

    @Test
    fun `the terms answer opens the sign-up's terms screen with the credentials, and accepting signs in and closes it`() {
        // The launcher stores the mall's features; with "benefit" on, the e-mail sign-in ends in the benefit level
        runBlocking { GlobalContext.get().get<FeatureManagerUseCase>().getFeatureManager() }
        // The wait uses peekNextStartedActivity, which leaves the entry queued, so signIn's
        // nextStartedActivity can still return it afterwards.
        val terms = signIn("termos@example.com", "Senha@123") {
            awaitMain { composeRule.waitForIdle(); shadowOf(app).peekNextStartedActivity() != null }
        }!!
        assertEquals(TermsOfUseActivity::class.java.name, terms.component?.className)
        assertEquals("termos@example.com", terms.getStringExtra("LOGIN"))
        assertEquals("Senha@123", terms.getStringExtra("PASSWORD"))

        // The terms intent is launched as captured, so the screen gets the e-mail and password
        // extras just checked.
        ActivityScenario.launchActivityForResult<TermsOfUseActivity>(terms).use { scenario ->
            composeRule.onNodeWithTag("accept_terms").performClick()
            assertEquals(Activity.RESULT_OK, scenario.finishedResult().resultCode)
        }
        // Accepting the terms is what stores this token, which differs from the one the first test
        // expects.
        assertEquals("token-termos-0002", Hawk.get<String>("TOKEN"))
    }

    @Test
    fun `the PIN answer opens the sign-up's code screen for the login's e-mail and password`() {
        val pinCode = signIn("pendente@example.com", "Senha@123") {
            awaitMain { composeRule.waitForIdle(); shadowOf(app).peekNextStartedActivity() != null }
        }!!
        assertEquals(SignUpPinCodeActivity::class.java.name, pinCode.component?.className)
        // The SignUpUser parcelable travels under the "SignUpUser" key; the !! fails the test when
        // it is missing.
        val user = pinCode.getParcelableExtra<SignUpUser>("SignUpUser")!!
        // Comparing the pair reports both fields in one failure message.
        assertEquals("pendente@example.com" to "Senha@123", user.email to user.password)
    }
}

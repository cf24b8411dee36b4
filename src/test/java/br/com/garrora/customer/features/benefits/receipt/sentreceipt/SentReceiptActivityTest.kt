/*
 * Checks the screen shown after a receipt is sent: its toolbar sits above the Compose content, and
 * its follow button opens the history and finishes the screen. logIn first stores a token by
 * signing in through the SignUpApi client from NetworkConfig. It saves the answer in the
 * UserCredentials that Koin holds.
 */
package br.com.garrora.customer.features.benefits.receipt.sentreceipt

import android.content.Intent
import android.view.View
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.features.benefits.receipt.history.ui.PurchaseReceiptHistoryActivity
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.localstorage.UserCredentials
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.login.model.TokenByUserModel
import br.com.garrora.signup.implementation.service.SignUpApi
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SentReceiptActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    // As the login does: the stand-in's token answer kept in the app's credential store.
    private fun logIn() = GlobalContext.get().get<UserCredentials>().save(runBlocking {
        // runBlocking waits for the sign-in call so that its answer can be passed to save.
        NetworkConfig.provideApi(appRule.app, SignUpApi::class.java)
            .signInByUserAsyncAccessManager(TokenByUserModel("Senha@123", "ana.souza@example.com", true))
    })

    @Test
    fun theSentScreenOpensTheReceiptsStatus() {
        logIn()
        ActivityScenario.launch<SentReceiptActivity>(
            Intent(appRule.app, SentReceiptActivity::class.java).putExtra("ORIGIN", "FROM_HOME").putExtra("SEND_TYPE", "qr-code")
        ).use { scenario ->
            awaitMain { composeRule.onAllNodesWithText("Acompanhar status").fetchSemanticsNodes().isNotEmpty() }
            // The toolbar on top, the content below it
            scenario.onActivity { assertTrue(it.findViewById<View>(R.id.sentReceiptToolbar).bottom <= it.findViewById<View>(R.id.composeContent).top) }
            composeRule.onNodeWithText("Acompanhar status").performClick()
            // The history start is recorded on the application's shadow, not the activity's.
            assertEquals(PurchaseReceiptHistoryActivity::class.java.name, shadowOf(appRule.app).nextStartedActivity.component?.className)
            // The sent screen finishes once it has opened the history.
            scenario.onActivity { assertTrue(it.isFinishing) }
        }
    }
}

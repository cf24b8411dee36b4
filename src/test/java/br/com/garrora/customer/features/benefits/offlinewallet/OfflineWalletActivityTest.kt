/*
 * Checks the offline wallet from both sides. For a logged-in member, the navigation entry starts
 * OfflineWalletActivity, which lists the member's benefits and opens a coupon with its id and
 * flow. For a visitor, loadWallet calls the login callback and leaves its state loading. The await
 * helper prints the semantics tree and the unanswered backend requests before rethrowing a failed
 * wait.
 */
package br.com.garrora.customer.features.benefits.offlinewallet

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.printToString
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.Status
import br.com.garrora.customer.features.benefits.benefitNavigation
import br.com.garrora.customer.features.benefits.benefithome.components.offlinewallet.OfflineWalletViewModel
import br.com.garrora.customer.features.benefits.logIn
import br.com.garrora.customer.features.benefits.offlinecoupon.OfflineCouponActivity
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OfflineWalletActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    private fun await(text: String) = try {
        awaitMain { composeRule.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
    } catch (e: AssertionError) {
        println(composeRule.onRoot().printToString())
        println("unanswered: " + appRule.backend.unanswered)
        throw e
    }

    @Test
    fun `the wallet opens from the benefit navigation with the member's benefits, and one opens its coupon`() {
        // Without this the wallet takes the visitor path shown in the second test.
        logIn()
        benefitNavigation.openOfflineWalletActivity(app)
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(OfflineWalletActivity::class.java.name, intent.component?.className)

        ActivityScenario.launch<OfflineWalletActivity>(intent).use {
            await("10% em livros")
            await("Café em dobro")

            composeRule.onNode(hasText("10% em livros")).performClick()
            val coupon = shadowOf(app).nextStartedActivity
            assertEquals(OfflineCouponActivity::class.java.name, coupon.component?.className)
            // The coupon id travels as a string, and the flow as an int whose default of 0 makes a
            // missing extra fail.
            assertEquals("7001", coupon.getStringExtra("COUPON_ID"))
            assertEquals(2, coupon.getIntExtra("COUPON_FLOW", 0))
        }
    }

    @Test
    fun `a visitor is sent to log in and the wallet stays unloaded`() {
        var askedToLogIn = false
        val viewModel = GlobalContext.get().get<OfflineWalletViewModel>()
        // The callback has already run when loadWallet returns, since askedToLogIn is checked with
        // no wait.
        viewModel.loadWallet { askedToLogIn = true }

        assertTrue(askedToLogIn)
        // Sending the visitor to log in moves neither the screen state nor the wallet result off
        // loading.
        assertEquals(Status.LOADING, viewModel.currentState.value.status)
        assertEquals(Loadable.Result.Loading, viewModel.walletResult.value)
    }
}

/*
 * Drives CouponsActivity through Compose on Robolectric with the test backend behind it. One test
 * opens the list through CouponsNavigation, as the app does, and activates a coupon. The other
 * launches the activity with a coupon id extra and expects that coupon's detail.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui

import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.feature.coupons.shared.navigation.CouponsNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CouponsActivityTest {

    @get:Rule
    val appRule = AppRule()

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @Test
    fun theCouponsListActivatesACouponAndShowsItsCode() {
        // The navigation call only starts an intent, so the test takes that intent from the
        // application's shadow and launches it.
        GlobalContext.get().get<CouponsNavigation>().openCouponActivity()
        ActivityScenario.launch<CouponsActivity>(shadowOf(appRule.app).nextStartedActivity).use {
            awaitMain { composeRule.onAllNodesWithText("10% de desconto em calçados").fetchSemanticsNodes().isNotEmpty() }
            // Index 1 is the second coupon's button. Activating it shows that coupon's code
            // together with its title and where to use it.
            composeRule.onAllNodesWithText("Eu quero")[1].performClick()
            awaitMain { composeRule.onAllNodesWithText("CAFE-9002").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Café grátis na compra de um bolo").assertExists()
            composeRule.onNodeWithText("Balcão da loja").assertExists()
        }
    }

    @Test
    fun aCouponIdOpensItsDetail() {
        // The COUPON_DETAIL_ID extra makes the activity open that coupon's detail. 501 is the same
        // id the home carousel passes.
        val intent = Intent(appRule.app, CouponsActivity::class.java).putExtra("COUPON_DETAIL_ID", "501")
        ActivityScenario.launch<CouponsActivity>(intent).use {
            awaitMain { composeRule.onAllNodesWithText("Passo Certo").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("10% de desconto em calçados").assertExists()
            // The code prompt must be absent on the detail reached by id.
            composeRule.onNodeWithText("Apresente este código na loja").assertDoesNotExist()
        }
    }
}

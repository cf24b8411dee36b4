/*
 * Hosts the home's coupon carousel composable in a bare ComponentActivity with the user logged in.
 * It checks that the carousel draws the backend's coupons and that using one starts
 * CouponsActivity with that coupon's id. The app rule has order 0, so it wraps the compose rule
 * and is set up before it.
 */
package br.com.garrora.customer.feature.coupons.implementation.ui.components.widget.carouselcoupon

import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.feature.coupons.implementation.ui.CouponsActivity
import br.com.garrora.customer.features.benefits.logIn
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class CarouselCouponsSectionTest {

    @get:Rule(order = 0)
    val appRule = AppRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app: Application = appRule.app

    @Before
    fun declareHost() {
        // ActivityScenario can only launch an activity the package manager knows, so
        // ComponentActivity is registered here for the launch below to resolve.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
    }

    @Test
    fun `the home's coupon carousel draws each coupon and opens the one used`() {
        // Logs in before the carousel is composed and starts its load.
        logIn()
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity { it.setContent { CarouselCouponsSectionImpl().CarouselComponent() } }
            awaitMain { compose.onAllNodesWithText("Passo Certo").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("10% de desconto em calçados").assertExists()

            // Clicks the first coupon's button. The started intent must target CouponsActivity and
            // carry 501, the id that opens that coupon's detail there.
            compose.onAllNodesWithText("Usar cupom")[0].performClick()
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(CouponsActivity::class.java.name, opened.component!!.className)
            assertEquals("501", opened.getStringExtra("COUPON_DETAIL_ID"))
        }
    }
}

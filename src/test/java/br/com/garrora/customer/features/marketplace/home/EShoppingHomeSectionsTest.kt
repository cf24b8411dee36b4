/*
 * Hosts two home composables, the banner carousel and the highlighted stores, in a bare
 * ComponentActivity. It checks what they show from the backend and which activity a tap starts.
 * AppRule has order 0, so it wraps the compose rule. The @Before step registers the host activity
 * before each test, since ActivityScenario needs it to resolve.
 */
package br.com.garrora.customer.features.marketplace.home

import br.com.garrora.testing.AppRule
import android.app.Application
import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.features.marketplace.home.ui.component.EShoppingBannerCarousel
import br.com.garrora.customer.features.marketplace.home.ui.component.EShoppingHighlightStores
import br.com.garrora.customer.features.marketplace.productdetails.ProductDetailsActivity
import br.com.garrora.customer.features.marketplace.store.StoreDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EShoppingHomeSectionsTest {

    @get:Rule(order = 0)
    val setup = AppRule()

    @get:Rule(order = 1)
    val compose = createEmptyComposeRule()

    private val app: Application = setup.app

    @Before
    fun declareHost() {
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
    }

    @Test
    fun `the banner carousel shows the banners and a sale banner opens its product`() {
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity { it.setContent { EShoppingBannerCarousel(it, 0) } }
            // Polls for up to ten seconds until the first banner's text is composed; it fails if
            // that time runs out.
            compose.waitUntil(10_000) { compose.onAllNodesWithTextCount("Tênis em oferta") > 0 }
            compose.onNodeWithText("R$ 149,90").assertExists()
            // hasScrollAction finds the carousel's scrollable node. Index 1 brings the second
            // banner into view, and the scroll back to 0 puts the first banner on screen again
            // before it is clicked.
            compose.onNode(hasScrollAction()).performScrollToIndex(1)
            compose.onNodeWithText("Coleção de verão").assertExists()
            compose.onNode(hasScrollAction()).performScrollToIndex(0)
            compose.onNodeWithText("Tênis em oferta").performClick()
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(ProductDetailsActivity::class.java.name, opened.component!!.className)
            // The sale banner carries its product's id, 1001, as the PRODUCT_ID extra.
            assertEquals(1001, opened.getIntExtra("PRODUCT_ID", 0))
        }
    }

    @Test
    fun `the highlighted stores are shown and a store opens its page`() {
        ActivityScenario.launch(ComponentActivity::class.java).use { scenario ->
            scenario.onActivity { it.setContent { EShoppingHighlightStores(it, 0) } }
            compose.waitUntil(10_000) { compose.onAllNodesWithTextCount("Passo Firme") > 0 }
            compose.onNodeWithText("Loja Aurora").assertExists()
            compose.onNodeWithText("Casa Prisma").performClick()
            val opened = shadowOf(app).nextStartedActivity
            assertEquals(StoreDetailsActivity::class.java.name, opened.component!!.className)
            // The store page gets the "casa-prisma" string as LUC_NAME for the store shown as
            // "Casa Prisma".
            assertEquals("casa-prisma", opened.getStringExtra("LUC_NAME"))
        }
    }
}

/**
 * Counts nodes with the text instead of asserting, so it can serve as a waitUntil condition while
 * nothing is shown yet.
 */
private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTextCount(text: String) =
    onAllNodes(androidx.compose.ui.test.hasText(text)).fetchSemanticsNodes().size

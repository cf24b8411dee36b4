package br.com.garrora.customer.features.marketplace.productsearch

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.model.marketplace.Store
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductSearchActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app = appRule.app

    @Test
    fun `the typed query brings suggestions and a store suggestion opens that store's results for the term`() {
        GlobalContext.get().get<MarketplaceNavigation>().openProductSearchActivity(app, "tên", null)
        val searchIntent = shadowOf(app).nextStartedActivity
        assertEquals(ProductSearchActivity::class.java.name, searchIntent.component!!.className)
        val resultIntent = ActivityScenario.launch<ProductSearchActivity>(searchIntent).use { scenario ->
            lateinit var list: RecyclerView
            scenario.onActivity { list = it.findViewById(R.id.rvAutoSuggestion) }
            awaitMain { list.adapter!!.itemCount == 5 }
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
            shadowOf(app).nextStartedActivity
        }
        assertEquals(ProductSearchResultActivity::class.java.name, resultIntent.component!!.className)
        assertEquals("tênis", resultIntent.getStringExtra("QUERY"))
        assertEquals("12", resultIntent.getParcelableExtra<Store>("SELECTED_STORE")!!.id)

        ActivityScenario.launch<ProductSearchResultActivity>(resultIntent).use { scenario ->
            scenario.onActivity { activity ->
                awaitMain { activity.findViewById<RecyclerView>(R.id.rvProducts).adapter!!.itemCount == 2 }
            }
        }
        assertTrue(appRule.backend.received.any { "/v3/product/search" in it && "searchKey=t%C3%AAnis" in it && "sellerId=12" in it })
    }
}

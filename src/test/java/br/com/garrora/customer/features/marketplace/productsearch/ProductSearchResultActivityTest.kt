package br.com.garrora.customer.features.marketplace.productsearch

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.features.marketplace.productdetails.ProductDetailsActivity
import br.com.garrora.customer.features.marketplace.productsearch.adapters.CarouselFilterAdapter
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
class ProductSearchResultActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app = appRule.app

    @Test
    fun `a store's products load with its filter carousel and a product opens its details`() {
        GlobalContext.get().get<MarketplaceNavigation>().openStoreActivity(app, Store(id = "41"))
        ActivityScenario.launch<ProductSearchResultActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            scenario.onActivity { activity ->
                val products = activity.findViewById<RecyclerView>(R.id.rvProducts)
                awaitMain { products.adapter!!.itemCount == 2 }
                assertTrue(appRule.backend.received.any { "/v3/product/search" in it && "sellerId=41" in it })
                val carousel = activity.findViewById<RecyclerView>(R.id.rvCarouselFilter).adapter as CarouselFilterAdapter
                assertEquals(listOf("Filtros", "Ordenação", "Preço", "Cor", "Limpar filtros"), carousel.filterItems)

                products.measure(0, 0); products.layout(0, 0, 1080, 1920)
                products.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                val details = shadowOf(app).nextStartedActivity
                assertEquals(ProductDetailsActivity::class.java.name, details.component!!.className)
                assertEquals(3101, details.getIntExtra("PRODUCT_ID", 0))
                // The SKU goes under the key the details read
                assertEquals(31011, details.getIntExtra("SKU_ID", 0))
            }
        }
    }
}

package br.com.garrora.customer.features.marketplace.linking

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl
import br.com.garrora.customer.features.marketplace.productsearch.ProductSearchResultActivity
import br.com.garrora.customer.features.marketplace.recorder
import br.com.garrora.customer.model.marketplace.Category
import br.com.garrora.customer.model.marketplace.Store
import br.com.garrora.navigation.StoreNavigation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarketplaceLinkingImplTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val linking = MarketplaceLinkingImpl(MarketplaceNavigationImpl(app), recorder<StoreNavigation>(mutableListOf()))

    @Test
    fun `category and store links open the search result with what it reads`() {
        linking.navigate(app, "category", mapOf("name" to "Tênis", "parents_id" to "12"))
        val categoryIntent = shadowOf(app).nextStartedActivity
        assertEquals(ProductSearchResultActivity::class.java.name, categoryIntent.component!!.className)
        val category = categoryIntent.getParcelableExtra<Category>("SELECTED_CATEGORY")!!
        assertEquals(listOf(12), category.parents)

        linking.navigate(app, "store", mapOf("seller_id" to "41"))
        assertEquals("41", shadowOf(app).nextStartedActivity.getParcelableExtra<Store>("SELECTED_STORE")!!.id)
    }
}

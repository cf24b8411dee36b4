/*
 * Checks that Linking turns a map of deep-link parameters into the right started activity and
 * extras. Category and store links open ProductSearchResultActivity with a parcelable Category or
 * Store. Product links open the product by its id, even with an empty sku.
 */
package br.com.garrora.customer.features.marketplace.linking

import br.com.garrora.customer.features.marketplace.productsearch.ProductSearchResultActivity
import br.com.garrora.customer.model.marketplace.Category
import br.com.garrora.customer.model.marketplace.Store
import br.com.garrora.navigation.linking.Linking
import br.com.garrora.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarketplaceLinkingImplTest {

    @get:Rule
    val appRule = AppRule()
    private val app get() = appRule.app

    @Test
    fun `category and store links open the search result with what it reads`() {
        // Linking finds the app's "marketplace" route in Koin
        Linking(app).navigate(mapOf("tab" to "marketplace", "screen" to "category", "name" to "Tênis", "parents_id" to "12"))
        val categoryIntent = shadowOf(app).nextStartedActivity
        assertEquals(ProductSearchResultActivity::class.java.name, categoryIntent.component!!.className)
        val category = categoryIntent.getParcelableExtra<Category>("SELECTED_CATEGORY")!!
        assertEquals(listOf(12), category.parents)

        Linking(app).navigate(mapOf("tab" to "marketplace", "screen" to "store", "seller_id" to "41"))
        // The seller_id stays the string "41" as the Store's id.
        assertEquals("41", shadowOf(app).nextStartedActivity.getParcelableExtra<Store>("SELECTED_STORE")!!.id)
    }

    @Test
    fun `a product link with an empty sku still opens the product`() {
        Linking(app).navigate(mapOf("tab" to "marketplace", "screen" to "product_detail", "product_id" to "101", "sku_id" to ""))
        // "101" is parsed to the Int extra 101, and the empty sku_id does not stop the product
        // from opening.
        assertEquals(101, shadowOf(app).nextStartedActivity.getIntExtra("PRODUCT_ID", 0))
    }
}

/*
 * Follows a department from the store navigation into DepartmentDetailsActivity and checks its
 * Compose content, which is filled from the backend that AppRule serves. Tapping a store and then
 * a product must start their screens with the right extras. The saved store intent is launched
 * afterwards, to check that the store's listing holds only its own products. The empty compose
 * rule is used because the activities are launched by ActivityScenario rather than by the rule.
 */
package br.com.garrora.customer.features.store.departmentdetails

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.navigation.StoreNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import br.com.garrora.customer.features.marketplace.productsearch.ProductSearchResultActivity
import br.com.garrora.customer.features.marketplace.productsearch.adapters.ProductSearchListAdapter
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.model.marketplace.Store
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DepartmentDetailsActivityTest {

    @get:Rule
    val composeRule = createEmptyComposeRule()

    @get:Rule
    val appRule = AppRule()
    private val app = appRule.app

    @Test
    fun `the department opened by the store navigation shows its stores and products, and a store or a product opens its page, the store's listing only its products`() {
        // The navigation only starts an intent for department 11 titled "Moda"; the test reads it
        // back from the shadow app.
        GlobalContext.get().get<StoreNavigation>().openDepartmentDetailsActivity(11, app, "Moda")
        // Keeps the navigation's extras while setting the component explicitly to
        // DepartmentDetailsActivity before launch.
        val intent = shadowOf(app).nextStartedActivity!!.setClass(app, DepartmentDetailsActivity::class.java)

        // Declared outside the first scenario so the store intent can be launched after that
        // scenario is closed.
        lateinit var store: Intent
        ActivityScenario.launch<DepartmentDetailsActivity>(intent).use {
            // A product name appearing means the department's data has loaded, so the assertions
            // below don't race the request.
            awaitMain { composeRule.onAllNodes(hasText("Vestido Floral")).fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithText("Moda").assertExists()
            composeRule.onNodeWithText("Loja Aurora").performClick()
            store = shadowOf(app).nextStartedActivity!!
            assertEquals(ProductSearchResultActivity::class.java.name, store.component!!.className)
            // The tapped store reaches ProductSearchResultActivity as a Store parcelable with id
            // "10".
            assertEquals("10", store.getParcelableExtra<Store>("SELECTED_STORE")!!.id)
            // Under Robolectric a started activity is only recorded, so the department page is
            // still the one being checked.
            composeRule.onNodeWithText("Destaques do departamento").assertExists()

            composeRule.onNodeWithText("Vestido Floral").performClick()
            val opened = shadowOf(app).nextStartedActivity!!
            assertEquals("br.com.garrora.customer.features.marketplace.productdetails.ProductDetailsActivity", opened.component!!.className)
            // Reads the product id with 0 as default, so a missing extra fails against 5001.
            assertEquals(5001, opened.getIntExtra("PRODUCT_ID", 0))
        }
        ActivityScenario.launch<ProductSearchResultActivity>(store).use { scenario ->
            scenario.onActivity { activity ->
                val products = activity.findViewById<RecyclerView>(R.id.rvProducts)
                // orEmpty covers an adapter that has no list yet, and the wait ends only when the
                // names are exactly these two, in this order.
                awaitMain { (products.adapter as ProductSearchListAdapter).currentList.orEmpty().map { it.productName } == listOf("Caderno Floral A5", "Garrafa Térmica Inox 500 ml") }
            }
        }
    }
}

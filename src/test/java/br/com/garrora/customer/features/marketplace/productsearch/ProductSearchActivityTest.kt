/*
 * Tests the suggestions on the search screen. The first test opens the screen prefilled with
 * "tên", picks the store suggestion and follows its intent into the results screen. It then checks
 * the query, the store and the search request sent. The second test types key by key and checks
 * the suggestion rows after "cad" and after "cad" is replaced with "lum".
 */
package br.com.garrora.customer.features.marketplace.productsearch

import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.model.marketplace.Store
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.touchCentre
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
        // The started intent must target the search screen before it is launched.
        val searchIntent = shadowOf(app).nextStartedActivity
        assertEquals(ProductSearchActivity::class.java.name, searchIntent.component!!.className)
        // The use block returns the intent the store suggestion started, for checks after the
        // scenario closes.
        val resultIntent = ActivityScenario.launch<ProductSearchActivity>(searchIntent).use { scenario ->
            lateinit var list: RecyclerView
            scenario.onActivity { list = it.findViewById(R.id.rvAutoSuggestion) }
            // Five suggestions; as in the second test, the store row comes last, at position 4.
            awaitMain { list.adapter!!.itemCount == 5 }
            // The list is measured and laid out by hand at 1080 by 1920 px, so that its view
            // holders exist when findViewHolderForAdapterPosition reads them.
            list.measure(0, 0); list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(4)!!.itemView.performClick()
            shadowOf(app).nextStartedActivity
        }
        assertEquals(ProductSearchResultActivity::class.java.name, resultIntent.component!!.className)
        // The query passed on is the suggestion's full term "tênis", not the typed "tên".
        assertEquals("tênis", resultIntent.getStringExtra("QUERY"))
        assertEquals("12", resultIntent.getParcelableExtra<Store>("SELECTED_STORE")!!.id)

        ActivityScenario.launch<ProductSearchResultActivity>(resultIntent).use { scenario ->
            scenario.onActivity { activity ->
                awaitMain { activity.findViewById<RecyclerView>(R.id.rvProducts).adapter!!.itemCount == 2 }
            }
        }
        // The request must carry the term percent-encoded as UTF-8 and the store as seller 12.
        assertTrue(appRule.backend.received.any { "/v3/product/search" in it && "searchKey=t%C3%AAnis" in it && "sellerId=12" in it })
    }

    @Test
    fun `typed key by key, the first three letters bring only the terms, categories and stores that hold them`() {
        GlobalContext.get().get<MarketplaceNavigation>().openProductSearchActivity(app, null, null)
        ActivityScenario.launch<ProductSearchActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.rvAutoSuggestion)
                // Each row as shown: the header, a term, or a term and the category or store it is searched in
                val rows = { (0 until list.childCount).map { i -> listOf(R.id.tvSectionTitle, R.id.tvAutoSuggestionTerm, R.id.tvTerm, R.id.tvFilter).mapNotNull { list.getChildAt(i).findViewById<TextView>(it)?.text }.joinToString(" ") } }
                // The virtual keyboard map turns each character into its down and up key events,
                // which are sent to the activity as typing would be.
                val keys = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD)
                // The touch focuses the search field so the keys sent land in it.
                touchCentre(activity.findViewById(androidx.appcompat.R.id.search_src_text))
                keys.getEvents("cad".toCharArray()).forEach { activity.dispatchKeyEvent(it) }
                // Both answers shown: the completions' header first, the store suggestion last
                awaitMain { rows().firstOrNull() == "Sugestões" && rows().last().contains(" em ") && list.childCount == list.adapter!!.itemCount }
                // Header first, then the three term completions, then the term in a category and
                // the term in a store.
                assertEquals(listOf("Sugestões", "caderno", "caderno universitário", "cadernos", "caderno em Papelaria", "caderno em Ateliê Mooca"), rows())

                // Three delete presses, each a down and an up event, clear "cad" before "lum" is
                // typed.
                repeat(3) { for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) activity.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_DEL)) }
                keys.getEvents("lum".toCharArray()).forEach { activity.dispatchKeyEvent(it) }
                awaitMain { rows().firstOrNull() == "Sugestões" && rows().last().contains(" em ") && list.childCount == list.adapter!!.itemCount }
                assertEquals(listOf("Sugestões", "luminária", "luminária de mesa", "luminárias", "luminária em Iluminação", "luminária em Eletro Mooca"), rows())
            }
        }
    }
}

/*
 * Seeds two favourites through the ProductRepository api, opens the favourites list through
 * MarketplaceNavigation, and checks the count text, the layout order and the first row's store.
 * Removing rows then updates the count, the backend list and, for the last row, the empty state.
 * The same api object seeds the data and reads it back, so the test sees what the screen's
 * removals did on the backend.
 */
package br.com.garrora.customer.features.marketplace.favoriteproducts

import org.koin.core.context.GlobalContext
import br.com.garrora.navigation.MarketplaceNavigation
import android.app.Application
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.features.marketplace.data.ProductRepository
import br.com.garrora.customer.model.marketplace.ProductAddFavoriteRequest
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.screenTop
import br.com.garrora.testing.touchCentre
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavoriteProductsListActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app: Application = appRule.app

    @Test
    fun `the favorites load from the backend below their count, a removed one leaves the list and the last one its count`() {
        val api = GlobalContext.get().get<ProductRepository>().api
        runBlocking {
            // The ids are sent as strings here but compared as the Int 2001 further down.
            api.addFavorite(ProductAddFavoriteRequest("2001"))
            api.addFavorite(ProductAddFavoriteRequest("2002"))
        }
        GlobalContext.get().get<MarketplaceNavigation>().openFavoriteProductsListActivity(app)
        val intent = shadowOf(app).nextStartedActivity
        ActivityScenario.launch<FavoriteProductsListActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.rvFavoriteProducts)
                // itemCount reflects the adapter's data; childCount, awaited below, reflects rows
                // actually laid out.
                awaitMain { list.adapter!!.itemCount == 2 }
                val count = activity.findViewById<TextView>(R.id.tvFavoritesCount)
                // Two favourites give the plural "produtos"; after one removal the text turns to
                // the singular "1 produto".
                assertEquals("2 produtos na sua lista", count.text.toString())
                awaitMain { list.childCount == 2 }
                // The list is drawn below its count, the count below the toolbar
                val toolbar = activity.findViewById<View>(R.id.toolbar)
                // Each view's top must sit at or below the bottom of the view above it: the count
                // below the toolbar, the list below the count.
                assertTrue(screenTop(count) >= screenTop(toolbar) + toolbar.height && screenTop(list) >= screenTop(count) + count.height)
                val row = list.findViewHolderForAdapterPosition(0) as FavoriteProductViewHolder
                assertEquals("Livraria Paulista", row.tvStoreTitle.text.toString())

                touchCentre(row.ivRemove)
                // The count is read right after the touch, without waiting, so the screen updates
                // it as soon as the row is removed.
                assertEquals("1 produto na sua lista", count.text.toString())
                // The backend stand-in dropped it too.
                awaitMain { runBlocking { api.getFavoriteProductsList() }.size == 1 }
                // The row removed at position 0 was the favourite with id 2001.
                assertTrue(runBlocking { api.getFavoriteProductsList() }.none { it.id == 2001 })

                // The last one leaves the empty state, without the list's count
                awaitMain { list.childCount == 1 }
                // The list redraws with a single row first, so position 0 is now the remaining
                // favourite.
                touchCentre((list.findViewHolderForAdapterPosition(0) as FavoriteProductViewHolder).ivRemove)
                // With nothing left, the count is hidden outright rather than showing zero.
                assertEquals(View.GONE, count.visibility)
                assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.stateViewFavoriteProducts).visibility)
            }
        }
    }
}

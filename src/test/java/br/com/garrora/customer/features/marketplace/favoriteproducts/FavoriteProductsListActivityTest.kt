package br.com.garrora.customer.features.marketplace.favoriteproducts

import org.koin.core.context.GlobalContext
import br.com.garrora.navigation.MarketplaceNavigation
import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.features.marketplace.data.ProductRepository
import br.com.garrora.customer.model.marketplace.ProductAddFavoriteRequest
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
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
    fun `the favorites load from the backend and a removed one leaves the list`() {
        val api = GlobalContext.get().get<ProductRepository>().api
        runBlocking {
            api.addFavorite(ProductAddFavoriteRequest("2001"))
            api.addFavorite(ProductAddFavoriteRequest("2002"))
        }
        GlobalContext.get().get<MarketplaceNavigation>().openFavoriteProductsListActivity(app)
        val intent = shadowOf(app).nextStartedActivity
        ActivityScenario.launch<FavoriteProductsListActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.rvFavoriteProducts)
                awaitMain { list.adapter!!.itemCount == 2 }
                assertEquals("2 produtos na sua lista", activity.findViewById<TextView>(R.id.tvFavoritesCount).text.toString())
                list.measure(0, 0); list.layout(0, 0, 1080, 1920)
                val row = list.findViewHolderForAdapterPosition(0) as FavoriteProductViewHolder
                assertEquals("Livraria Paulista", row.tvStoreTitle.text.toString())

                row.ivRemove.performClick()
                assertEquals("1 produto na sua lista", activity.findViewById<TextView>(R.id.tvFavoritesCount).text.toString())
                // The backend stand-in dropped it too.
                awaitMain { runBlocking { api.getFavoriteProductsList() }.size == 1 }
                assertTrue(runBlocking { api.getFavoriteProductsList() }.none { it.id == 2001 })
            }
        }
    }
}

package br.com.garrora.customer.features.marketplace.productsearch

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.features.marketplace.productsearch.bottomsheets.BaseFilterBottomSheet
import br.com.garrora.customer.model.marketplace.Store
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.screenTop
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
class ProductSearchFiltersTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun `the filter chips show side by side and all the filters read title, sections one under the other, then the buttons at the foot`() {
        GlobalContext.get().get<MarketplaceNavigation>().openStoreActivity(appRule.app, Store(id = "41"))
        ActivityScenario.launch<ProductSearchResultActivity>(shadowOf(appRule.app).nextStartedActivity).use { scenario ->
            scenario.onActivity { activity ->
                // "Ordenação" shows beside "Filtros" without a swipe
                val chips = activity.findViewById<RecyclerView>(R.id.rvCarouselFilter)
                awaitMain { chips.childCount > 1 }
                assertTrue(chips.findViewHolderForAdapterPosition(1)!!.itemView.right <= chips.width)

                touchCentre(chips.findViewHolderForAdapterPosition(0)!!.itemView)
                val sheet = activity.supportFragmentManager.findFragmentByTag("AllFiltersBottomSheet") as BaseFilterBottomSheet
                awaitMain { (sheet.view?.findViewById<RecyclerView>(R.id.rvFilterValues)?.childCount ?: 0) > 1 }
                val sections = sheet.requireView().findViewById<RecyclerView>(R.id.rvFilterValues)
                val toolbar = sheet.requireView().findViewById<Toolbar>(R.id.filterToolbar)
                val sort = sections.findViewHolderForAdapterPosition(0)!!.itemView
                val price = sections.findViewHolderForAdapterPosition(1)!!.itemView
                assertEquals("Filtros", toolbar.title)
                assertTrue(screenTop(toolbar) < screenTop(sort) && screenTop(price) + price.height <= screenTop(sheet.dialog!!.findViewById(R.id.applyButton)))
            }
        }
    }
}

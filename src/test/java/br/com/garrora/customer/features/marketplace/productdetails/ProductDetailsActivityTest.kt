package br.com.garrora.customer.features.marketplace.productdetails

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager2.widget.ViewPager2
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.features.marketplace.productdetailsgallery.ImageGalleryActivity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductDetailsActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app = appRule.app

    @Test
    fun `the product opens from its id, its image opens the gallery and its SKU goes into the cart sheet`() {
        GlobalContext.get().get<MarketplaceNavigation>().openProductDetailsActivity(app, 2001)
        var gallery: Intent? = null
        ActivityScenario.launch<ProductDetailsActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            scenario.onActivity { activity ->
                awaitMain { activity.findViewById<TextView>(R.id.tvPrice).text.toString() == "R$ 53,91" }
                assertEquals("Livro Histórias da Mooca", activity.findViewById<TextView>(R.id.tvProductName).text.toString())
                assertEquals("Livraria Paulista", activity.findViewById<TextView>(R.id.tvSeller).text.toString())

                val images = activity.findViewById<ViewPager2>(R.id.vpGallery).getChildAt(0) as RecyclerView
                images.measure(0, 0); images.layout(0, 0, 1080, 1080)
                images.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                awaitMain { shadowOf(app).peekNextStartedActivity() != null }
                gallery = shadowOf(app).nextStartedActivity

                activity.findViewById<ButtonLoading>(R.id.btAddCart).performClick()
                // The backend stand-in kept the item; the cart total comes back with it.
                awaitMain { activity.findViewById<TextView>(R.id.tvCartValue).text.toString() == "R$ 53,91" }
                activity.cartFragment.loadCartInfo()
                assertEquals(1, activity.cartFragment.requireView().findViewById<RecyclerView>(R.id.rvCart).adapter!!.itemCount)
            }
        }
        assertEquals(ImageGalleryActivity::class.java.name, gallery!!.component!!.className)
        ActivityScenario.launch<ImageGalleryActivity>(gallery).use { scenario ->
            scenario.onActivity { activity ->
                val pager = activity.findViewById<ViewPager2>(R.id.vpImageGallery)
                assertEquals(1, pager.adapter!!.itemCount)
                assertEquals(0, pager.currentItem)
            }
        }
    }
}

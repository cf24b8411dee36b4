/*
 * Covers the product details screen opened through MarketplaceNavigation for product 2001. The
 * first test checks the name, seller and back icon. It opens the gallery from the first image,
 * adds the SKU so the cart sheet appears, and reaches checkout with that cart. It also checks that
 * back collapses the sheet before it leaves the page. The second test checks that info sections
 * fold and unfold, that the carousel and SKU choices render, and that picking the second SKU
 * changes the price and hides the discount. The h1200dp qualifier gives a tall screen, so the
 * lists lay out the rows these checks read.
 */
package br.com.garrora.customer.features.marketplace.productdetails

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.viewpager2.widget.ViewPager2
import br.com.garrora.customer.features.marketplace.checkout.CheckoutActivity
import br.com.garrora.customer.features.marketplace.productdetailsgallery.ImageGalleryActivity
import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.touchCentre
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class ProductDetailsActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app = appRule.app

    /**
     * Opens the product through navigation, takes the intent it started from the shadow
     * application and launches that, so the screen gets exactly the extras navigation puts in. A
     * price of "R$ 53,91" on screen signals that the product has loaded. check then runs inside
     * onActivity on the main thread, and use closes the scenario afterwards.
     */
    private fun openProduct(check: (ProductDetailsActivity) -> Unit) {
        GlobalContext.get().get<MarketplaceNavigation>().openProductDetailsActivity(app, 2001)
        ActivityScenario.launch<ProductDetailsActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            scenario.onActivity { activity ->
                awaitMain { activity.findViewById<TextView>(R.id.tvPrice).text.toString() == "R$ 53,91" }
                check(activity)
            }
        }
    }

    @Test
    fun `the product opens from its id, its image opens the gallery, whose back leaves it, and its SKU goes into the cart sheet, which reaches checkout`() {
        // These intents are captured inside the scenario and checked after it closes, and only
        // then is the gallery launched.
        var gallery: Intent? = null
        var checkout: Intent? = null
        openProduct { activity ->
            assertEquals("Livro Histórias da Mooca", activity.findViewById<TextView>(R.id.tvProductName).text.toString())
            assertEquals("Livraria Paulista", activity.findViewById<TextView>(R.id.tvSeller).text.toString())
            // The back button shows its icon
            val back = activity.findViewById<FloatingActionButton>(R.id.fabBack)
            assertNotNull(back.drawable)
            assertEquals("Voltar", back.contentDescription)

            // ViewPager2 keeps its pages in an inner RecyclerView at child 0, so the first image's
            // holder is taken from there.
            val images = activity.findViewById<ViewPager2>(R.id.vpGallery).getChildAt(0) as RecyclerView
            touchCentre(images.findViewHolderForAdapterPosition(0)!!.itemView)
            // peekNextStartedActivity waits without consuming the intent; the next line takes it
            // off the queue, so later reads see only newer starts.
            awaitMain { shadowOf(app).peekNextStartedActivity() != null }
            gallery = shadowOf(app).nextStartedActivity

            // The cart sheet stays hidden while the cart is empty
            assertEquals(BottomSheetBehavior.STATE_HIDDEN, activity.sheetBehavior.state)
            val addToCart = activity.findViewById<View>(R.id.btAddCart)
            assertEquals("Adicionar ao carrinho", addToCart.findViewById<TextView>(R.id.customButtonLoadingText).text.toString())
            // The touch adds the product's SKU; the wait below needs both the footer total and the
            // collapsed sheet.
            touchCentre(addToCart)
            // The backend stand-in kept the item; the cart row at the foot comes back with its total
            awaitMain {
                activity.findViewById<TextView>(R.id.tvCartValue).text.toString() == "R$ 53,91" &&
                    activity.sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED
            }
            // A touch on the page leaves the sheet closed
            touchCentre(activity.findViewById(R.id.tvProductName))
            assertEquals(BottomSheetBehavior.STATE_COLLAPSED, activity.sheetBehavior.state)

            // A touch on the cart row opens the sheet on the cart: its row, total and "Finalizar compra"
            touchCentre(activity.findViewById(R.id.bottomSheetLayout))
            awaitMain { activity.sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED }
            val rows = activity.findViewById<RecyclerView>(R.id.rvCart)
            // One row, for the single item just added.
            awaitMain { rows.childCount == 1 }
            assertEquals("Livro Histórias da Mooca", rows.getChildAt(0).findViewById<TextView>(R.id.itemCartName).text.toString())
            assertEquals("R$ 53,91", activity.findViewById<TextView>(R.id.tvCartTotal).text.toString())
            touchCentre(activity.findViewById(R.id.btCartCheckout))
            // The checkout intent is taken right after the touch and checked once the scenario has
            // closed.
            checkout = shadowOf(app).nextStartedActivity

            // Back closes the sheet, then the page
            activity.onBackPressed()
            awaitMain { activity.sheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED }
            activity.onBackPressed()
            assertTrue(activity.isFinishing)
        }
        assertEquals(CheckoutActivity::class.java.name, checkout!!.component!!.className)
        // The cart handed to checkout under "ARG_CART" must hold exactly this one item, because
        // single() fails on any other count.
        assertEquals("Livro Histórias da Mooca", checkout!!.getParcelableExtra<Cart>("ARG_CART")!!.items.single().name)
        assertEquals(ImageGalleryActivity::class.java.name, gallery!!.component!!.className)
        ActivityScenario.launch<ImageGalleryActivity>(gallery).use { scenario ->
            scenario.onActivity { activity ->
                val pager = activity.findViewById<ViewPager2>(R.id.vpImageGallery)
                // The gallery gets this product's one image and opens on it.
                assertEquals(1, pager.adapter!!.itemCount)
                assertEquals(0, pager.currentItem)
                // Its back leaves the gallery
                touchCentre(activity.findViewById(R.id.icBackButton))
                assertTrue(activity.isFinishing)
            }
        }
    }

    @Test
    fun `the page lists its info sections, SKU choices and other products, a title folds its section and a SKU sets its price`() {
        openProduct { activity ->
            val info = activity.findViewById<RecyclerView>(R.id.rvProductInfo)
            // Two info sections are laid out, and the first holds one content row.
            assertEquals(2, info.childCount)
            val section = info.getChildAt(0)
            val content = section.findViewById<RecyclerView>(R.id.rvProductInfoContent)
            assertEquals(1, content.childCount)
            // The first touch on the title hides the section's content. The second shows it again,
            // and height > 0 waits until the content has been laid out anew.
            touchCentre(section.findViewById(R.id.layoutTitle))
            awaitMain { content.visibility == View.GONE }
            touchCentre(section.findViewById(R.id.layoutTitle))
            awaitMain { content.visibility == View.VISIBLE && content.height > 0 }

            // The other products of the carousel draw
            assertEquals(1, activity.findViewById<RecyclerView>(R.id.carouselRvProductsItems).childCount)

            // The SKU choices: the pocket edition has no discount, so its badge and old price go
            val values = activity.findViewById<RecyclerView>(R.id.rvFilters).getChildAt(0).findViewById<RecyclerView>(R.id.rvFilterValues)
            // Two SKU values; the one shown at load has a discount, so its badge is visible.
            assertEquals(2, values.childCount)
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.tvDiscountBadge).visibility)
            touchCentre(values.getChildAt(1))
            // Touching the second value reprices the page to "R$ 39,90".
            awaitMain { activity.findViewById<TextView>(R.id.tvPrice).text.toString() == "R$ 39,90" }
            assertEquals(View.GONE, activity.findViewById<View>(R.id.tvDiscountBadge).visibility)
            assertEquals(View.GONE, activity.findViewById<View>(R.id.tvOriginalPrice).visibility)
        }
    }
}

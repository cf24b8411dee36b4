/*
 * Checks ReceiptActivity as MarketplaceNavigation opens it, by taking the intent it started from
 * the shadow application and launching that with ActivityScenario. Opened with the
 * "NAV_WEBVIEW_CHECKOUT" argument, the receipt shows the order, payment and product data and the
 * estimated delivery. In that case it also removes the Hawk "CART_ID" entry, and its close button
 * starts EShoppingHomeActivity with TAG_CLEAN_CART set. Opened with only the order number, the
 * cart entry stays. Each test creates a cart first, so there is an entry whose removal or survival
 * can be observed.
 */
package br.com.garrora.customer.features.marketplace.checkout.receipt

import br.com.garrora.testing.AppRule
import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.touchCentre
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.runBlocking
import br.com.garrora.customer.repository.CartRepository
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReceiptActivityTest {

    @get:Rule
    val setup = AppRule()
    private val app: Application = setup.app

    @Test
    fun `the paid order's receipt is shown, the cart is cleared and closing opens the e-shopping home`() {
        runBlocking { GlobalContext.get().get<CartRepository>().createCart() }
        // As the payment step opens it
        GlobalContext.get().get<MarketplaceNavigation>().openReceiptActivity(app, "v1002-01", "NAV_WEBVIEW_CHECKOUT")
        // nextStartedActivity hands back the intent the navigation call only started; the activity
        // runs only once the scenario launches it.
        val intent: Intent = shadowOf(app).nextStartedActivity
        ActivityScenario.launch<ReceiptActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val orderNumber = activity.findViewById<TextView>(R.id.tvOrderNumberValue)
                // The fields are filled after the receipt loads, so the test waits for the order
                // number before reading it and the fields next to it.
                awaitMain { orderNumber.text.isNotEmpty() }
                assertEquals("v1002-01", orderNumber.text.toString())
                assertEquals("Ana Souza", activity.findViewById<TextView>(R.id.tvReceiverName).text.toString())
                // The total is read as the formatted currency string, with a comma as the decimal
                // separator.
                assertEquals("R$ 66,81", activity.findViewById<TextView>(R.id.tvTotalValue).text.toString())
                // The payment rows are laid out, below the order number
                val payment = activity.findViewById<RecyclerView>(R.id.rvReceiptPaymentData)
                // Waiting for the single payment row means layout has run, so the view positions
                // compared next are real.
                awaitMain { payment.childCount == 1 }
                assertTrue(payment.top > orderNumber.bottom)
                // Each order's products are drawn, and the values have their labels
                val products = activity.findViewById<RecyclerView>(R.id.rvReceiptProduct)
                // Each product row holds its own rvProductDetail list. The wait is for the first
                // row's inner list to have one child, and ?: 0 keeps polling while that row does
                // not exist yet.
                awaitMain { (products.getChildAt(0)?.findViewById<RecyclerView>(R.id.rvProductDetail)?.childCount ?: 0) == 1 }
                assertEquals("Livro Histórias da Mooca", products.getChildAt(0).findViewById<TextView>(R.id.tvProductName).text.toString())
                val labels = arrayListOf<View>().apply { activity.window.decorView.findViewsWithText(this, "Número do pedido", View.FIND_VIEWS_WITH_TEXT) }
                // Exactly one view carries the label, so it is neither missing nor drawn twice.
                assertEquals(1, labels.size)
                // From checkout, the estimated delivery is told
                val estimated = arrayListOf<View>().apply { activity.window.decorView.findViewsWithText(this, "Previsão de entrega", View.FIND_VIEWS_WITH_TEXT) }
                // single() throws unless exactly one view has this text, and both the label and
                // its value must be visible.
                assertTrue(estimated.single().isShown && activity.findViewById<View>(R.id.tvEstimatedDateValue).isShown)
                // The receipt opened from checkout has dropped the cart id created at the start of
                // the test.
                assertFalse(Hawk.contains("CART_ID"))

                touchCentre(activity.findViewById<ImageView>(R.id.imageCloseReceipt))
                val home = shadowOf(app).nextStartedActivity
                assertEquals("br.com.garrora.customer.features.marketplace.home.EShoppingHomeActivity", home.component!!.className)
                // The home is asked to clean the cart as well, through the boolean extra.
                assertTrue(home.getBooleanExtra(Constants.Extra.TAG_CLEAN_CART, false))
            }
        }
    }

    @Test
    fun `a past order's receipt leaves the cart in place`() {
        runBlocking { GlobalContext.get().get<CartRepository>().createCart() }
        // As the order details open it
        GlobalContext.get().get<MarketplaceNavigation>().openReceiptActivity(app, "v1002-01")
        ActivityScenario.launch<ReceiptActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            scenario.onActivity { activity ->
                awaitMain { activity.findViewById<TextView>(R.id.tvOrderNumberValue).text.isNotEmpty() }
                // Here the cart entry created above is still stored.
                assertTrue(Hawk.contains("CART_ID"))
            }
        }
    }
}

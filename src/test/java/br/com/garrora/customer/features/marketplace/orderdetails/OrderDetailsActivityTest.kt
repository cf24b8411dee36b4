package br.com.garrora.customer.features.marketplace.orderdetails

import br.com.garrora.testing.AppRule
import android.app.Activity
import android.content.Intent
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.touchCentre
import android.view.View
import org.junit.Assert.assertTrue
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.moocaplaza.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Launches OrderDetailsActivity with an ORDER_GROUP extra and checks the group, the formatted date
 * and the single product row. The receipt button then starts ReceiptActivity with the same order
 * as ID_RECEIPT. That intent is launched in turn, to check that a receipt not opened from checkout
 * omits the estimated delivery.
 */
@RunWith(RobolectricTestRunner::class)
class OrderDetailsActivityTest {

    @get:Rule
    val setup = AppRule()

    @Test
    fun `the order's products and its date are shown, and the receipt opens for the order`() {
        // The scenario is not wrapped in use, because it has to be closed explicitly before the
        // receipt is launched.
        val scenario = ActivityScenario.launch<OrderDetailsActivity>(
            Intent(setup.app, OrderDetailsActivity::class.java).putExtra("ORDER_GROUP", "v123-01")
        )
        lateinit var activity: OrderDetailsActivity
        // Keeps the activity so its views can be read outside the callback.
        scenario.onActivity { activity = it }
        val list = activity.findViewById<RecyclerView>(R.id.rvOrderDetails)
        // The adapter is set once the order loads, so the texts below are read only after that.
        awaitMain { list.adapter != null }

        assertEquals("v123-01", activity.findViewById<TextView>(R.id.tvOrderGroup).text.toString())
        // The date is shown as day/month/year and hours:minutes.
        assertEquals("10/12/2026 14:30", activity.findViewById<TextView>(R.id.tvOrderDate).text.toString())
        assertEquals(1, list.adapter!!.itemCount)
        // The rows are laid out, and the button says what it does
        assertEquals(1, list.childCount)
        val receipt = activity.findViewById<android.widget.Button>(R.id.seeReceiptButton)
        assertEquals("Ver comprovante", receipt.text.toString())
        touchCentre(receipt)
        val opened = shadowOf(setup.app).nextStartedActivity
        // The receipt class is matched by name.
        assertEquals("br.com.garrora.customer.features.marketplace.checkout.receipt.ReceiptActivity", opened.component!!.className)
        // The order group goes on to the receipt under a different key, ID_RECEIPT.
        assertEquals("v123-01", opened.getStringExtra("ID_RECEIPT"))
        // The order screen is closed first, so only the receipt screen is running for the checks
        // that follow.
        scenario.close()
        // The receipt is this order's; only a receipt from checkout tells the estimated delivery
        ActivityScenario.launch<Activity>(opened).use { receiptScreen ->
            receiptScreen.onActivity {
                val number = it.findViewById<TextView>(R.id.tvOrderNumberValue)
                // The receipt fills asynchronously; it is awaited until it shows this order's
                // number.
                awaitMain { number.text.toString() == "v123-01" }
                val estimated = arrayListOf<View>().apply { it.window.decorView.findViewsWithText(this, "Previsão de entrega", View.FIND_VIEWS_WITH_TEXT) }
                assertTrue(number.isShown && estimated.isEmpty() && !it.findViewById<View>(R.id.tvEstimatedDateValue).isShown)
            }
        }
    }
}

/*
 * Logs in, opens the order list through MarketplaceNavigation and checks how its RecyclerView
 * groups orders. One header and order row come for the shipped order, then another pair for the
 * delivered one. The test then checks that touching an order starts OrderDetailsActivity with the
 * order group.
 */
package br.com.garrora.customer.features.marketplace.order

import org.koin.core.context.GlobalContext
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.testing.AppRule
import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.features.marketplace.orderdetails.OrderDetailsActivity
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.touchCentre
import br.com.garrora.customer.features.marketplace.logIn
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderActivityTest {

    @get:Rule
    val setup = AppRule()

    private val app: Application = setup.app

    @Test
    fun `the user's orders are listed, in progress first, and an order opens its details`() {
        logIn(app)
        GlobalContext.get().get<MarketplaceNavigation>().openOrderActivity(app)
        ActivityScenario.launch<OrderActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            lateinit var activity: OrderActivity
            // onActivity hands the activity over on the main thread; keeping it in the lateinit
            // lets the later checks run outside the callback.
            scenario.onActivity { activity = it }
            val list = activity.findViewById<RecyclerView>(R.id.rvOrder)
            // The adapter is attached and rows are laid out asynchronously, so both conditions are
            // awaited.
            awaitMain { list.adapter != null && list.childCount > 0 }

            // A header and the shipped order, then a header and the delivered one.
            assertEquals(4, list.adapter!!.itemCount)
            // Type 4 is a header, 1 the shipped order and 2 the delivered one.
            assertEquals(listOf(4, 1, 4, 2), (0..3).map { list.adapter!!.getItemViewType(it) })
            val shipped = list.findViewHolderForAdapterPosition(1)!!.itemView
            // A single product reads in the singular, "1 item".
            assertEquals("1 item", shipped.findViewById<TextView>(R.id.tvOrderItems).text.toString())

            // A finger on the row's middle opens the order
            touchCentre(shipped)
            // The activity itself started the details, so its own shadow is queried rather than
            // the application's.
            val details = shadowOf(activity).nextStartedActivity
            assertEquals(OrderDetailsActivity::class.java.name, details.component!!.className)
            // The order group of the touched row, "v123-01", is passed as ORDER_GROUP.
            assertEquals("v123-01", details.getStringExtra("ORDER_GROUP"))
        }
    }
}

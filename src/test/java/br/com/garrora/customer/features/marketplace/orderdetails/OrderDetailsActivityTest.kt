package br.com.garrora.customer.features.marketplace.orderdetails

import android.content.Intent
import br.com.garrora.testing.awaitMain
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.api.OrderApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.marketplace.marketplaceRule
import br.com.garrora.customer.features.marketplace.data.OrderRepository
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.navigation.MarketplaceNavigation
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderDetailsActivityTest {

    private val opened = mutableListOf<List<Any?>>()

    @get:Rule
    val setup = marketplaceRule(module {
        single { NetworkConfig.provideApi(androidContext(), OrderApi::class.java) }
        single { OrderRepository(get()) }
        factory { OrderDetailsUseCase() }
        single {
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MarketplaceNavigation::class.java)) { _, method, args ->
                if (method.name == "openReceiptActivity") opened += args.toList().drop(1)
                if (method.name == "hashCode") 0 else null
            } as MarketplaceNavigation
        }
        viewModel { OrderDetailsViewModel(repository = get(), useCase = get(), navigation = get()) }
    })

    @Test
    fun `the order's products and its date are shown, and the receipt opens for the order`() {
        val scenario = ActivityScenario.launch<OrderDetailsActivity>(
            Intent(setup.app, OrderDetailsActivity::class.java).putExtra("ORDER_GROUP", "v123-01")
        )
        lateinit var activity: OrderDetailsActivity
        scenario.onActivity { activity = it }
        val list = activity.findViewById<RecyclerView>(R.id.rvOrderDetails)
        awaitMain { list.adapter != null }

        assertEquals("v123-01", activity.findViewById<TextView>(R.id.tvOrderGroup).text.toString())
        assertEquals("10/12/2026 14:30", activity.findViewById<TextView>(R.id.tvOrderDate).text.toString())
        assertEquals(1, list.adapter!!.itemCount)
        activity.findViewById<android.view.View>(R.id.seeReceiptButton).performClick()
        assertEquals(listOf<Any?>("v123-01", ""), opened.single())
        scenario.close()
    }
}

package br.com.garrora.customer.features.marketplace.order

import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.api.OrderApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.marketplace.data.OrderRepository
import br.com.garrora.customer.features.marketplace.marketplaceRule
import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl
import br.com.garrora.customer.features.marketplace.orderdetails.OrderDetailsActivity
import br.com.garrora.customer.features.shared.data.ProfileRepository
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.testing.awaitMain
import com.orhanobut.hawk.Hawk
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OrderActivityTest {

    @get:Rule
    val setup = marketplaceRule(module {
        single { OrderRepository(NetworkConfig.provideApi(androidContext(), OrderApi::class.java)) }
        single {
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileRepository::class.java)) { _, _, _ -> null }
                as ProfileRepository
        }
        single { OrderUseCase() }
        single<MarketplaceNavigation> { MarketplaceNavigationImpl(androidContext()) }
        viewModel { OrderViewModel(get(), get(), get(), get(), androidContext() as Application) }
    })

    private val app: Application = setup.app

    @Test
    fun `the user's orders are listed, in progress first, and an order opens its details`() {
        Hawk.put("EMAIL_USER", "cliente@example.com")
        MarketplaceNavigationImpl(app).openOrderActivity(app)
        ActivityScenario.launch<OrderActivity>(shadowOf(app).nextStartedActivity).use { scenario ->
            lateinit var activity: OrderActivity
            scenario.onActivity { activity = it }
            val list = activity.findViewById<RecyclerView>(R.id.rvOrder)
            awaitMain { list.adapter != null && list.childCount > 0 }

            // A header and the shipped order, then a header and the delivered one.
            assertEquals(4, list.adapter!!.itemCount)
            assertEquals(listOf(4, 1, 4, 2), (0..3).map { list.adapter!!.getItemViewType(it) })
            val shipped = list.findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals("1 item", shipped.findViewById<TextView>(R.id.tvOrderItems).text.toString())

            shipped.findViewById<android.view.View>(R.id.orderContainer).performClick()
            val details = shadowOf(activity).nextStartedActivity
            assertEquals(OrderDetailsActivity::class.java.name, details.component!!.className)
            assertEquals("v123-01", details.getStringExtra("ORDER_GROUP"))
        }
    }
}

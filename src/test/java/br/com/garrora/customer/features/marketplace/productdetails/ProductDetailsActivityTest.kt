package br.com.garrora.customer.features.marketplace.productdetails

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.buttonloading.ButtonLoading
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.marketplace.productAndCartModule
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.di.commonModule
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.AppRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductDetailsActivityTest {

    private val opened = mutableListOf<String>()

    @get:Rule
    val appRule = AppRule(trackingModule, commonModule, productAndCartModule(ApplicationProvider.getApplicationContext(), opened))
    private val app = appRule.app
    private val backend = appRule.backend

    @Test
    fun `the product opens from its id and its SKU goes into the cart sheet`() {
        // The extra MarketplaceNavigationImpl.openProductDetailsActivity puts on the intent.
        val intent = Intent(app, ProductDetailsActivity::class.java).putExtra("PRODUCT_ID", 2001)
        ActivityScenario.launch<ProductDetailsActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                awaitMain { activity.findViewById<TextView>(R.id.tvPrice).text.toString() == "R$ 53,91" }
                assertEquals("Livro Histórias da Mooca", activity.findViewById<TextView>(R.id.tvProductName).text.toString())
                assertEquals("Livraria Paulista", activity.findViewById<TextView>(R.id.tvSeller).text.toString())

                activity.findViewById<ButtonLoading>(R.id.btAddCart).performClick()
                // The backend stand-in kept the item; the cart total comes back with it.
                awaitMain { activity.findViewById<TextView>(R.id.tvCartValue).text.toString() == "R$ 53,91" }
                activity.cartFragment.loadCartInfo()
                val cartList = activity.cartFragment.requireView().findViewById<RecyclerView>(R.id.rvCart)
                assertEquals(1, cartList.adapter!!.itemCount)
            }
        }
    }
}

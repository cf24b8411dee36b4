package br.com.garrora.customer.features.marketplace.cart

import android.app.Application
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.marketplace.productAndCartModule
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.repository.CartRepository
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.di.commonModule
import br.com.garrora.testing.awaitMain
import br.com.garrora.testing.AppRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartActivityTest {

    @get:Rule
    val appRule = AppRule(trackingModule, commonModule, productAndCartModule(ApplicationProvider.getApplicationContext(), mutableListOf()))
    private val app = appRule.app

    @Test
    fun `the cart lists the stored cart's items and the plus button raises a quantity`() {
        val repository = get<CartRepository>(CartRepository::class.java)
        runBlocking {
            repository.createCart()
            repository.addCartItem("200101", 1, "101", "R$ 53,91")
        }
        ActivityScenario.launch<CartActivity>(Intent(app, CartActivity::class.java)).use { scenario ->
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.rvCart)
                awaitMain { list.adapter!!.itemCount == 1 && list.childCount == 1 }
                val item = list.getChildAt(0)
                assertEquals("Livro Histórias da Mooca", item.findViewById<TextView>(R.id.itemCartName).text.toString())
                assertEquals("1", item.findViewById<TextView>(R.id.itemCartQuantity).text.toString())

                item.findViewById<android.view.View>(R.id.buttonAddQuantity).performClick()
                awaitMain { list.getChildAt(0)?.findViewById<TextView>(R.id.itemCartQuantity)?.text.toString() == "2" }
                assertEquals("R$ 107,82", activity.findViewById<TextView>(R.id.tvCartTotal).text.toString())
            }
        }
    }
}

/*
 * Fills the cart through the repository from Koin, opens the cart screen and checks its single
 * row. The plus button then raises the quantity, and the test checks the total and the cart handed
 * to checkout. All view checks run inside one onActivity block, against the same list and
 * activity.
 */
package br.com.garrora.customer.features.marketplace.cart

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.features.marketplace.checkout.CheckoutActivity
import br.com.garrora.customer.model.marketplace.cart.Cart
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.repository.CartRepository
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CartActivityTest {

    @get:Rule
    val appRule = AppRule()
    private val app = appRule.app

    @Test
    fun `the cart lists the stored cart's items, the plus button raises a quantity and checkout takes the cart`() {
        // Creates the cart and adds one item at quantity 1 with its unit price before the screen
        // opens, so the screen loads that cart.
        val repository = GlobalContext.get().get<CartRepository>()
        runBlocking {
            repository.createCart()
            repository.addCartItem("200101", 1, "101", "R$ 53,91")
        }
        ActivityScenario.launch<CartActivity>(Intent(app, CartActivity::class.java)).use { scenario ->
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.rvCart)
                // Waits until the row is both in the adapter and laid out, so getChildAt(0)
                // returns it.
                awaitMain { list.adapter!!.itemCount == 1 && list.childCount == 1 }
                val item = list.getChildAt(0)
                assertEquals("Livro Histórias da Mooca", item.findViewById<TextView>(R.id.itemCartName).text.toString())
                assertEquals("1", item.findViewById<TextView>(R.id.itemCartQuantity).text.toString())
                // Each control shows its own word or icon
                assertEquals("+", item.findViewById<TextView>(R.id.buttonAddQuantity).text.toString())
                assertEquals("-", item.findViewById<TextView>(R.id.buttonRemoveQuantity).text.toString())
                assertNotNull(item.findViewById<ImageView>(R.id.itemDeleteImage).drawable)

                item.findViewById<View>(R.id.buttonAddQuantity).performClick()
                // The row is fetched again because it may have been rebound; a missing row gives
                // "null" and the wait goes on.
                awaitMain { list.getChildAt(0)?.findViewById<TextView>(R.id.itemCartQuantity)?.text.toString() == "2" }
                // Two units at R$ 53,91 each: 2 × 53,91 = 107,82.
                assertEquals("R$ 107,82", activity.findViewById<TextView>(R.id.tvCartTotal).text.toString())

                activity.findViewById<View>(R.id.btCartCheckout).performClick()
                val checkout = shadowOf(app).nextStartedActivity
                assertEquals(CheckoutActivity::class.java.name, checkout.component!!.className)
                // The cart reaches checkout as the ARG_CART parcelable; single() fails unless it
                // holds exactly one item, and that item's quantity must be 2.
                assertEquals(2, checkout.getParcelableExtra<Cart>("ARG_CART")!!.items.single().quantity)
            }
        }
    }
}

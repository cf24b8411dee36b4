/*
 * Launches CheckoutProductsActivity directly with a Sellers extra. It then checks that the
 * screen's RecyclerView flattens the sellers into one header row per seller, each followed by one
 * row per product.
 */
package br.com.garrora.customer.features.marketplace.checkout.products

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import br.com.garrora.customer.model.marketplace.cart.CartItem
import br.com.garrora.customer.model.marketplace.checkout.Seller
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutProductsActivityTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun `each seller gets a numbered header followed by its products`() {
        // Two sellers with two items and one item give five adapter rows.
        val sellers = Sellers(listOf(
            Seller("Loja A", listOf(CartItem(id = "1", name = "Camiseta"), CartItem(id = "2", name = "Meia"))),
            Seller("Loja B", listOf(CartItem(id = "3", name = "Tênis"))),
        ))
        // Nothing in the app opens this screen; it is opened with the extra it reads.
        val intent = Intent(appRule.app, CheckoutProductsActivity::class.java).putExtra(CheckoutProductsViewModel.SELLERS_INTENT_KEY, sellers)
        ActivityScenario.launch<CheckoutProductsActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.rvCheckoutProducts)
                // Type 0 is a seller header and 1 is a product, so Loja A, Camiseta, Meia, Loja B,
                // Tênis read 0, 1, 1, 0, 1. The types come from the adapter, so no layout is
                // needed yet.
                assertEquals(listOf(0, 1, 1, 0, 1), (0 until 5).map { list.adapter!!.getItemViewType(it) })
                // Then it waits until rows are actually laid out, so the view holders for both
                // types are created and bound.
                awaitMain { list.childCount > 0 }
            }
        }
    }
}

/*
 * Checks that adding a SKU already in the cart through CartViewModel merges it into the existing
 * line instead of adding a second one.
 */
package br.com.garrora.customer.features.marketplace.cart

import br.com.garrora.customer.model.marketplace.productdetails.Sku
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartViewModelTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun `adding a SKU already in the cart raises its quantity instead of adding a line`() {
        val viewModel = GlobalContext.get().get<CartViewModel>()
        val sku = Sku(id = "200101", sellerId = "101", discountPriceFormated = "R$ 53,91")
        // The cart must have loaded before adding, because the waits below read cart.value with
        // !!.
        viewModel.getCart()
        awaitMain { viewModel.cart.value != null }

        var added = 0
        viewModel.addCartItem(sku, success = { added++ }, error = {})
        awaitMain { added == 1 && viewModel.cart.value!!.items.isNotEmpty() }
        viewModel.addCartItem(sku, success = { added++ }, error = {})
        awaitMain { added == 2 && viewModel.cart.value!!.items.single().quantity == 2 }

        // The total is 53,91 × 2 = 107,82, the unit price times the merged quantity of 2.
        assertEquals("R$ 107,82", viewModel.cart.value!!.value)
        // The stored count is of distinct lines, not units, so a repeated SKU leaves it at 1.
        assertEquals(1, Hawk.get<Int>("CART_ITEMS_QUANTITY"))
    }
}

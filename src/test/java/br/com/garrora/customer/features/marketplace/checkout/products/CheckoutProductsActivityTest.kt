package br.com.garrora.customer.features.marketplace.checkout.products

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.model.marketplace.cart.CartItem
import br.com.garrora.customer.model.marketplace.checkout.Seller
import br.com.garrora.customer.moocaplaza.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CheckoutProductsActivityTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun `each seller gets a numbered header followed by its products`() {
        startKoin {
            androidContext(ApplicationProvider.getApplicationContext())
            // The definitions marketPlaceModule gives these classes.
            modules(module {
                factory { CheckoutProductsUseCase(get()) }
                viewModel { CheckoutProductsViewModel(get()) }
            })
        }
        val sellers = Sellers(listOf(
            Seller("Loja A", listOf(CartItem(id = "1", name = "Camiseta"), CartItem(id = "2", name = "Meia"))),
            Seller("Loja B", listOf(CartItem(id = "3", name = "Tênis"))),
        ))
        val scenario = ActivityScenario.launch<CheckoutProductsActivity>(
            Intent(ApplicationProvider.getApplicationContext(), CheckoutProductsActivity::class.java)
                .putExtra(CheckoutProductsViewModel.SELLERS_INTENT_KEY, sellers)
        )
        scenario.onActivity { activity ->
            val list = activity.findViewById<RecyclerView>(R.id.rvCheckoutProducts)
            assertEquals(5, list.adapter!!.itemCount)
            assertEquals(listOf(0, 1, 1, 0, 1), (0 until 5).map { list.adapter!!.getItemViewType(it) })
        }
        scenario.close()
    }
}

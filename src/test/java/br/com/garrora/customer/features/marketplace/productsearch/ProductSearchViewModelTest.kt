/*
 * Checks that a product search made while the test backend is stopped posts Resource.Error(0). The
 * view model comes from the Koin graph that AppRule sets up.
 */
package br.com.garrora.customer.features.marketplace.productsearch

import br.com.garrora.customer.Resource
import br.com.garrora.customer.features.marketplace.productsearch.viewmodel.ProductSearchViewModel
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductSearchViewModelTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun `a search that cannot reach the server posts error 0`() {
        appRule.backend.stop()
        val viewModel = GlobalContext.get().get<ProductSearchViewModel>()
        viewModel.createProductSearchList("tenis")
        // An empty observer makes the paged list active so that its load runs. The wait below
        // needs a resource value before it can end.
        viewModel.productSearchPagedList!!.observeForever { }
        awaitMain { viewModel.productSearchLiveResource!!.value != null }

        assertEquals(Resource.Error(0), viewModel.productSearchLiveResource!!.value)
    }
}

package br.com.garrora.customer.features.marketplace.productsearch

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.Resource
import br.com.garrora.customer.api.ProductApi
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.features.marketplace.data.ProductRepository
import br.com.garrora.customer.features.marketplace.productsearch.data.ProductSearchDataFactoryProvider
import br.com.garrora.customer.features.marketplace.productsearch.viewmodel.ProductSearchViewModel
import br.com.garrora.customer.features.marketplace.recorder
import br.com.garrora.customer.helper.TimerHelper
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProductSearchViewModelTest {

    @get:Rule
    val appRule = AppRule()
    private val app: Application = ApplicationProvider.getApplicationContext()

    private fun viewModel() = ProductSearchViewModel(
        ProductSearchDataFactoryProvider(ProductRepository(NetworkConfig.provideApi(app, ProductApi::class.java))),
        recorder(mutableListOf()), recorder(mutableListOf()), TimerHelper(1000), recorder(mutableListOf())
    )

    @Test
    fun `a search for a term in a store lists the backend's products and reports the page`() {
        val viewModel = viewModel()
        viewModel.createProductSearchList("tenis", storeId = "41")
        val pagedList = viewModel.productSearchPagedList!!
        pagedList.observeForever { }
        awaitMain { pagedList.value?.size == 2 && viewModel.productSearchLiveResource!!.value != null }

        assertEquals(listOf("Tênis Corrida Leve", "Tênis Casual Couro"), pagedList.value!!.map { it.productName })
        val page = viewModel.productSearchLiveResource!!.value as Resource.Success
        assertEquals(2, page.data.count)
        val request = appRule.backend.received.single { "/v3/product/search" in it }
        assertTrue(request, "searchKey=tenis" in request && "sellerId=41" in request)
    }

    @Test
    fun `a search that cannot reach the server posts error 0`() {
        appRule.backend.stop()
        val viewModel = viewModel()
        viewModel.createProductSearchList("tenis")
        viewModel.productSearchPagedList!!.observeForever { }
        awaitMain { viewModel.productSearchLiveResource!!.value != null }

        assertEquals(Resource.Error(0), viewModel.productSearchLiveResource!!.value)
    }
}

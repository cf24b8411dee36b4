package br.com.garrora.customer.features.marketplace.productsearch

import android.app.Application
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.features.marketplace.cart.CartFragment
import br.com.garrora.customer.features.marketplace.data.ProductRepository
import br.com.garrora.customer.features.marketplace.navigation.MarketplaceNavigationImpl
import br.com.garrora.customer.features.marketplace.productAndCartModule
import br.com.garrora.customer.features.marketplace.productsearch.adapters.CarouselFilterAdapter
import br.com.garrora.customer.features.marketplace.productsearch.data.ProductSearchDataFactoryProvider
import br.com.garrora.customer.features.marketplace.productsearch.viewmodel.AutoCompleteViewModel
import br.com.garrora.customer.features.marketplace.productsearch.viewmodel.ProductSearchViewModel
import br.com.garrora.customer.features.marketplace.recorder
import br.com.garrora.customer.helper.TimerHelper
import br.com.garrora.customer.model.marketplace.Store
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.di.commonModule
import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ProductSearchResultActivityTest {

    private val opened = mutableListOf<String>()

    @get:Rule
    val appRule = AppRule(
        trackingModule, commonModule,
        productAndCartModule(ApplicationProvider.getApplicationContext(), opened),
        module {
            viewModel {
                ProductSearchViewModel(
                    ProductSearchDataFactoryProvider(get<ProductRepository>()), RemoteConfigUseCaseImpl(),
                    get(), TimerHelper(1000), recorder<LinkAppFeatureNavigation>(opened)
                )
            }
            viewModel { AutoCompleteViewModel(get(), get()) }
        }
    )
    private val app: Application = appRule.app

    @Test
    fun `a store's products load with its filter carousel and a product opens its details`() {
        MarketplaceNavigationImpl(app).openStoreActivity(app, Store(id = "41"))
        val intent = shadowOf(app).nextStartedActivity
        ActivityScenario.launch<ProductSearchResultActivity>(intent).use { scenario ->
            scenario.onActivity { activity ->
                val products = activity.findViewById<RecyclerView>(R.id.rvProducts)
                awaitMain { products.adapter!!.itemCount == 2 }
                assertTrue(appRule.backend.received.any { "/v3/product/search" in it && "sellerId=41" in it })
                val carousel = activity.findViewById<RecyclerView>(R.id.rvCarouselFilter).adapter as CarouselFilterAdapter
                assertEquals(listOf("Filtros", "Ordenação", "Preço", "Cor", "Limpar filtros"), carousel.filterItems)

                products.measure(0, 0); products.layout(0, 0, 1080, 1920)
                products.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
                assertTrue(opened.contains("openProductDetailsActivity"))
            }
        }
    }
}

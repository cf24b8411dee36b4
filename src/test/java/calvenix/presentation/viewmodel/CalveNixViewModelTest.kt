package calvenix.presentation.viewmodel

import br.com.garrora.navigation.HomeFeatureNavigation
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import calvenix.core.data.model.CalveNixCategories
import calvenix.core.di.calveNixModule
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalveNixViewModelTest {

    private inline fun <reified T> fake(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @get:Rule
    val appRule = AppRule(calveNixModule, module {
        single { fake<HomeFeatureNavigation>() }
        single { fake<MarketplaceNavigation>() }
    })

    @Test
    fun `the home's restaurant categories load, and an empty answer flags the error`() {
        val viewModel = GlobalContext.get().get<CalveNixViewModel>()
        viewModel.getRestaurantsList()
        awaitMain { !viewModel.isLoading.value }
        assertEquals(
            listOf("Japonesa", "Italiana", "Hambúrgueres", "Cafés e doces"),
            viewModel.listMovies.value.map { (it as CalveNixCategories).name }
        )

        appRule.backend.put("garrora-api-customer/v1/home/restaurants", """{"data": {"categories": []}}""")
        val empty = GlobalContext.get().get<CalveNixViewModel>()
        empty.getRestaurantsList()
        awaitMain { empty.error.value }
        assertTrue(empty.isLoading.value)
    }
}

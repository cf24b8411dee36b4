/*
 * Checks that the restaurant-category load fills the list from the backend's default answer, and
 * that an empty category list, a later good reload and an unreachable backend set the error and
 * loading flags. Each test gets the view model from Koin, calls getRestaurantsList, waits on a
 * flag and then asserts. Any change to the backend answer is made with appRule.backend.put before
 * the load that should read it.
 */
package calvenix.presentation.viewmodel

import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import calvenix.core.data.model.CalveNixCategories
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CalveNixViewModelTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun `the home's restaurant categories load, and an empty answer flags the error`() {
        val viewModel = GlobalContext.get().get<CalveNixViewModel>()
        viewModel.getRestaurantsList()
        // The load has ended once isLoading turns false, so the list is read only after that.
        awaitMain { !viewModel.isLoading.value }
        assertEquals(
            listOf("Japonesa", "Italiana", "Hambúrgueres", "Cafés e doces"),
            viewModel.listMovies.value.map { (it as CalveNixCategories).name }
        )

        appRule.backend.put("garrora-api-customer/v1/home/restaurants", """{"data": {"categories": []}}""")
        // This view model is requested after the put, so its load reads the empty category list.
        val empty = GlobalContext.get().get<CalveNixViewModel>()
        empty.getRestaurantsList()
        awaitMain { empty.error.value }
        // On an empty answer the loading flag stays true alongside the error.
        assertTrue(empty.isLoading.value)
    }

    @Test
    fun `a reload that answers after an empty one clears the error`() {
        appRule.backend.put("garrora-api-customer/v1/home/restaurants", """{"data": {"categories": []}}""")
        val viewModel = GlobalContext.get().get<CalveNixViewModel>()
        viewModel.getRestaurantsList()
        awaitMain { viewModel.error.value }
        // reset drops the empty answer, so the reload gets categories again and must clear the
        // error.
        appRule.backend.reset()
        viewModel.getRestaurantsList()
        awaitMain { !viewModel.isLoading.value }
        assertFalse(viewModel.error.value)
    }

    @Test
    fun `an unreachable backend flags the error`() {
        // With the backend stopped, the load cannot connect at all.
        appRule.backend.stop()
        val viewModel = GlobalContext.get().get<CalveNixViewModel>()
        viewModel.getRestaurantsList()
        awaitMain { viewModel.error.value }
        assertTrue(viewModel.isLoading.value)
    }
}

/*
 * Checks the home store carousel. load runs the same effect the carousel's UI launches, then waits
 * for isLoading to drop before the test reads the stores or the error flag. A remote config flag
 * chooses between the mall's stores path and the highlights path, so each loading test sets the
 * remote values first. The last test checks which screen the see-all action opens.
 */
package br.com.garrora.customer.designsystem.components.marketplace.store

import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.ui.storeCarouselLoadEffect
import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.viewmodel.StoreCarouselViewModel
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.testing.AppRule
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import br.com.garrora.testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class StoreCarouselViewModelTest {

    @get:Rule
    val appRule = AppRule()
    private val backend = appRule.backend

    private fun load(): StoreCarouselViewModel {
        val viewModel = getKoin().get<StoreCarouselViewModel>()
        // storeCarouselLoadEffect returns the coroutine block, and launching it on MainScope
        // starts the load the way the screen does.
        MainScope().launch(block = storeCarouselLoadEffect(viewModel))
        awaitMain { !viewModel.isLoading.value }
        return viewModel
    }

    @Test
    fun `the section loads the mall's stores`() {
        // With no remote values the flag is off, so the load uses the default stores path.
        FirebaseRemoteConfig.setRemoteValues(emptyMap<String, String>())
        val viewModel = load()
        assertFalse(viewModel.error.value)
        val stores = viewModel.storeCarouselResponse.value.data
        // The first store of the backend's preset answer for that path.
        assertEquals("Arte Calçados", stores.first().name)
        assertEquals("luc-101", stores.first().lucName)
    }

    @Test
    fun `the remote flag picks the highlights endpoint`() {
        backend.put("garrora-api-customer/v1/stores-highlights", """{"data":[{"name":"Destaque","lucName":"L9"}]}""")
        FirebaseRemoteConfig.setRemoteValues(mapOf("is_home_stores_enabled" to "true"))
        // Waits until the use case reports the flag as on, so the load below reads the highlights
        // path and not the default one.
        awaitMain { RemoteConfigUseCaseImpl().isEnabled("is_home_stores_enabled") }
        // single() fails unless exactly the one highlighted store came back.
        assertEquals("Destaque", load().storeCarouselResponse.value.data.single().name)
    }

    @Test
    fun `a failed load hides the section`() {
        FirebaseRemoteConfig.setRemoteValues(emptyMap<String, String>())
        // The flag is off, so this array answer lands on the path the load uses and makes the load
        // fail.
        backend.put("garrora-api-customer/v1/home/stores", "[]")
        val viewModel = load()
        assertTrue(viewModel.error.value)
    }

    @Test
    fun `see all opens the stores list when stores aren't in the bottom bar`() {
        // The screen is started through the application context, so the started intent is read
        // from the application's shadow.
        getKoin().get<StoreCarouselViewModel>().openDepartmentListActivity(appRule.app)
        assertEquals("StoresActivity", shadowOf(appRule.app).nextStartedActivity.component?.className?.substringAfterLast('.'))
    }
}

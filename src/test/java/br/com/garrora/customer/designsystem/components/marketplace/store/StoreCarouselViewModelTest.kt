package br.com.garrora.customer.designsystem.components.marketplace.store

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.customer.data.source.BenefitLocalStorage
import br.com.garrora.customer.designsystem.components.marketplace.store.core.di.storeCarouselModule
import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.ui.storeCarouselSectionLambda1
import br.com.garrora.customer.designsystem.components.marketplace.store.presentation.viewmodel.StoreCarouselViewModel
import br.com.garrora.customer.tracking.shared.data.TrackingRepository
import br.com.garrora.featuremanager.shared.domain.FeatureManager
import br.com.garrora.navigation.MarketplaceNavigation
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import br.com.garrora.testing.AppRule
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import br.com.garrora.testing.awaitMain

@RunWith(RobolectricTestRunner::class)
class StoreCarouselViewModelTest {

    private val flags = mutableMapOf<String, Boolean>()
    private val opened = mutableListOf<String>()

    // Answers every boolean question from flags and records every other call.
    private inline fun <reified T> fake(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        if (method.declaringClass == Any::class.java) {
            if (method.name == "equals") false else if (method.name == "hashCode") 0 else T::class.java.simpleName
        } else if (method.returnType == Boolean::class.javaPrimitiveType) {
            flags[args?.firstOrNull() as? String ?: method.name] ?: false
        } else {
            opened += method.name
            null
        }
    } as T

    @get:Rule
    val appRule = AppRule(
        storeCarouselModule,
        // What the section needs from the app's other modules (tracking, remote config, features, navigation).
        module {
            single { BenefitLocalStorage() }
            single { fake<TrackingRepository>() }
            single { fake<RemoteConfigUseCase>() }
            single { fake<FeatureManager>() }
            single { fake<MarketplaceNavigation>() }
        },
    )
    private val backend = appRule.backend

    private fun load(): StoreCarouselViewModel {
        val viewModel = getKoin().get<StoreCarouselViewModel>()
        MainScope().launch(block = storeCarouselSectionLambda1(viewModel))
        awaitMain { !viewModel.isLoading.value }
        return viewModel
    }

    @Test
    fun `the section loads the mall's stores`() {
        val viewModel = load()
        assertFalse(viewModel.error.value)
        val stores = viewModel.storeCarouselResponse.value.data
        assertEquals("Livraria Paulista", stores.first().name)
        assertEquals("L101", stores.first().lucName)
    }

    @Test
    fun `the remote flag picks the highlights endpoint`() {
        backend.put("garrora-api-customer/v1/stores-highlights", """{"data":[{"name":"Destaque","lucName":"L9"}]}""")
        flags["is_home_stores_enabled"] = true
        assertEquals("Destaque", load().storeCarouselResponse.value.data.single().name)
    }

    @Test
    fun `a failed load hides the section`() {
        backend.put("garrora-api-customer/v1/home/stores", "[]")
        val viewModel = load()
        assertTrue(viewModel.error.value)
    }

    @Test
    fun `see all opens the stores home when stores are in the bottom bar, else the stores list`() {
        val viewModel = getKoin().get<StoreCarouselViewModel>()
        val context = ApplicationProvider.getApplicationContext<Application>()
        viewModel.openDepartmentListActivity(context)
        flags["isFeatureInBottomBar"] = true
        viewModel.openDepartmentListActivity(context)
        assertEquals(listOf("openStoresActivity", "openStoresHomeActivity"), opened)
    }
}

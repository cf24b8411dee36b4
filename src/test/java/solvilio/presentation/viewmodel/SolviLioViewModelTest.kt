package solvilio.presentation.viewmodel

import br.com.garrora.customer.tracking.implementation.di.trackingModule
import br.com.garrora.di.commonModule
import br.com.garrora.navigation.LinkAppFeatureNavigation
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import solvilio.core.di.solviLioModule

@RunWith(RobolectricTestRunner::class)
class SolviLioViewModelTest {

    @get:Rule
    val appRule = AppRule(trackingModule, commonModule, solviLioModule, module {
        single<RemoteConfigUseCase> { RemoteConfigUseCaseImpl() }
        single {
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LinkAppFeatureNavigation::class.java)) { _, _, _ -> null } as LinkAppFeatureNavigation
        }
    })

    private fun loaded(): SolviLioViewModel {
        val viewModel = GlobalContext.get().get<SolviLioViewModel>()
        awaitMain { !viewModel.isLoading.value }
        return viewModel
    }

    @Test
    fun `the shopping assistant loads its advisor, from the personal shopper endpoint when the flag is on`() {
        assertEquals("Carla Mendes", loaded().solviLio.value.data?.advisor?.name)
        assertEquals("GET /garrora-api-customer/v1/home/shopping-assistant", appRule.backend.received.last())

        FirebaseRemoteConfig.setRemoteValues(mapOf("is_shopping_assistant_enabled" to true))
        awaitMain { RemoteConfigUseCaseImpl().isEnabled("is_shopping_assistant_enabled") }
        assertEquals("Personal shopper", loaded().solviLio.value.data?.title)
        assertEquals("GET /garrora-api-customer/v1/personal-shoppe", appRule.backend.received.last())
    }
}

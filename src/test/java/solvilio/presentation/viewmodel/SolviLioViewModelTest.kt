/*
 * Robolectric tests of SolviLioViewModel. With the remote config flag off, the advisor comes from
 * the shopping-assistant endpoint; with it on, the data comes from the personal shopper one. An
 * unreachable backend must end loading with the error flag set. Each check reads the backend's
 * last received request to see which endpoint was called.
 */
package solvilio.presentation.viewmodel

import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SolviLioViewModelTest {

    @get:Rule
    val appRule = AppRule()

    private fun loaded(): SolviLioViewModel {
        // Takes the view model from Koin and waits until it stops loading, so its data and the
        // backend's last request belong to that load.
        val viewModel = GlobalContext.get().get<SolviLioViewModel>()
        awaitMain { !viewModel.isLoading.value }
        return viewModel
    }

    @Test
    fun `the shopping assistant loads its advisor, from the personal shopper endpoint when the flag is on`() {
        FirebaseRemoteConfig.setRemoteValues(emptyMap<String, String>())
        assertEquals("Carla Mendes", loaded().solviLio.value.data?.advisor?.name)
        assertEquals("GET /garrora-api-customer/v1/home/shopping-assistant", appRule.backend.received.last())

        // No load is made between setting the flag and this wait.
        FirebaseRemoteConfig.setRemoteValues(mapOf("is_shopping_assistant_enabled" to true))
        // Waits until the flag reads true through the remote config use case, so the next view
        // model sees it and calls the personal shopper path.
        awaitMain { RemoteConfigUseCaseImpl().isEnabled("is_shopping_assistant_enabled") }
        assertEquals("Personal shopper", loaded().solviLio.value.data?.title)
        assertEquals("GET /garrora-api-customer/v1/personal-shoppe", appRule.backend.received.last())
    }

    @Test
    fun `an unreachable backend ends the loading and flags the error`() {
        // With the backend stopped, every request fails to connect; the view model must still stop
        // loading and set its error flag.
        appRule.backend.stop()
        val viewModel = GlobalContext.get().get<SolviLioViewModel>()
        awaitMain { viewModel.error.value }
        assertFalse(viewModel.isLoading.value)
    }
}

/*
 * Checks that with is_mall_info_enabled on, the shopping info view model loads the mall info from
 * the v2 endpoint. The test puts an answer there, enables the flag and waits until it reads as
 * enabled. It then loads and waits for SUCCESS. The address Endereço v2 exists only in that
 * answer, which shows the v2 endpoint was read.
 */
package co.callarel.customer.widget.implementation.allosshoppinginfo.ui

import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.components.viewstate.Status
import ui.allosshoppinginfo.domain.AllosShoppingInfoDomain
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AllosShoppingInfoSectionTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun `the v2 flag picks the v2 endpoint`() {
        appRule.backend.put("garrora-api-customer/v2/mall/info", """{"address": "Endereço v2", "schedule": [], "contacts": {"phones": [], "emails": []}}""")
        FirebaseRemoteConfig.setRemoteValues(mapOf("is_mall_info_enabled" to "true"))
        // Waiting here makes sure the load below reads the flag only after it has taken effect.
        awaitMain { RemoteConfigUseCaseImpl().isEnabled("is_mall_info_enabled") }
        val viewModel = GlobalContext.get().get<AllosShoppingInfoViewModel>()
        viewModel.getShoppingInfo()
        awaitMain { viewModel.stateUiLocal.value.shoppingInfoState.status == Status.SUCCESS }
        // Any other address would mean the load read a different endpoint.
        assertEquals("Endereço v2", (viewModel.stateUiLocal.value.shoppingInfoState.data as AllosShoppingInfoDomain).address)
    }
}

/*
 * Checks which FAQ path the view model reads and how a failure reaches its state. The last entry
 * of backend.received is the latest request, written as method and path, which shows the version
 * chosen. The same view model is reused across all three loads.
 */
package br.com.garrora.customer.feature.faq.implementation.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.feature.faq.implementation.ui.faq.FaqViewModel
import br.com.garrora.customer.feature.faq.implementation.usecase.GetFaqListUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.remoteconfig.shared.domain.RemoteConfigUseCase
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.components.viewstate.Status
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class FaqViewModelTest {

    @get:Rule
    val appRule = AppRule()
    private val backend = appRule.backend

    @Test
    fun `the v4 faq is read when remote config turns it on, and a failed load is an error`() {
        // The use case's dependency comes from Koin, with its type inferred from
        // GetFaqListUseCaseImpl's constructor.
        val viewModel = FaqViewModel(GetFaqListUseCaseImpl(GlobalContext.get().get()))
        viewModel.getFaqList()
        awaitMain { viewModel.stateUiLocal.value.faqListCurrentState.status == Status.SUCCESS }
        // With the remote flag unset, the v3 path is used.
        assertEquals("GET /garrora-api-customer/v3/mall/faq", backend.received.last())

        FirebaseRemoteConfig.setRemoteValues(mapOf("is_faq_enabled" to "true"))
        (GlobalContext.get().get<RemoteConfigUseCase>() as RemoteConfigUseCaseImpl).remoteConfig.fetchAndActivate()
        viewModel.getFaqList()
        // Checks the path along with the status, because the status is still SUCCESS from the
        // first load.
        awaitMain {
            backend.received.last() == "GET /garrora-api-customer/v4/mall/faq" &&
                viewModel.stateUiLocal.value.faqListCurrentState.status == Status.SUCCESS
        }

        backend.stop()
        viewModel.getFaqList()
        // A stopped backend can take OkHttp's connect and retry time to fail.
        awaitMain(30_000) { viewModel.stateUiLocal.value.faqListCurrentState.status == Status.ERROR }
        // A connection failure has no HTTP status, so the error code is 0.
        assertEquals(0, viewModel.stateUiLocal.value.faqListCurrentState.error?.code)
    }
}

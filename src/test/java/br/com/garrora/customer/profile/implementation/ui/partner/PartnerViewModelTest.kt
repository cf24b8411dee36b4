/*
 * Signs in with the terms flag set, then checks that PartnerViewModel's partner request ends in
 * Status.ERROR, polling the state because the request completes asynchronously.
 */
package br.com.garrora.customer.profile.implementation.ui.partner

import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.profile.implementation.ui.incremental.logIn
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.components.viewstate.Status
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class PartnerViewModelTest {

    @get:Rule
    val appRule = AppRule()

    @Test
    fun `a customer with no partner record is an error`() {
        // termsAgreement is forwarded to signIn, so this login also answers the terms question.
        logIn("termos@example.com", termsAgreement = true)
        val viewModel = GlobalContext.get().get<PartnerViewModel>()
        viewModel.getPartnerInfo()
        awaitMain { viewModel.stateUiLocal.value.partnerCurrentState.status == Status.ERROR }
    }
}

/*
 * Exercises RecoveryViewModel's failure paths and the channel filter. Parameters go straight into
 * recoverParameterDomain, a step is started, and its state is polled until it turns ERROR before
 * the error's code, title or message is compared. The last test calls the channel-lookup use case
 * directly after switching the SMS flag in Remote Config.
 */
package br.com.garrora.signup.implementation.recovery.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelModel
import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelType
import br.com.garrora.signup.implementation.recovery.usecases.GetAccountRecoveryChannelsUseCaseImpl
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.components.viewstate.Status
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class RecoveryViewModelTest {

    @get:Rule
    val appRule = AppRule()
    /**
     * lazy defers the Koin lookup to the test body, after the rules have applied, and every call
     * in a test shares that one instance.
     */
    private val viewModel by lazy { GlobalContext.get().get<RecoveryViewModel>() }

    /**
     * Reads the current value on each call, so polling sees every update.
     */
    private fun state() = viewModel.stateUiLocal.value

    @Test
    fun `a CPF without an account fails the lookup with the HTTP status`() {
        viewModel.recoverParameterDomain.documentNumber = "11144477735"
        viewModel.getAccountRecoveryChannels()
        awaitMain { state().accountRecoveryChannelsState.status == Status.ERROR }
        assertEquals(404, state().accountRecoveryChannelsState.error?.code)
        // After the failed lookup no channel is selected.
        assertEquals(null, viewModel.getSelectedRecoveryChannel())
    }

    @Test
    fun `failures without an error code get the step's own text`() {
        viewModel.recoverParameterDomain.documentNumber = "11144477735"
        viewModel.recoverParameterDomain.selectedRecoveryChannel = "email"
        viewModel.passwordRecovery()
        awaitMain { state().fillDocumentCurrentState.status == Status.ERROR }
        assertEquals(
            "Tivemos um problema ao enviar o código de validação. Por favor, tente novamente.",
            state().fillDocumentCurrentState.error?.message,
        )

        // The code check runs for another document than the failed send above.
        viewModel.recoverParameterDomain.documentNumber = "52998224725"
        viewModel.checkPinCode("000000")
        awaitMain { state().checkPinCodeState.status == Status.ERROR }
        assertEquals("Código incorreto", state().checkPinCodeState.error?.title)
        assertEquals(400, state().checkPinCodeState.error?.code)
    }

    @Test
    fun `phone channels are dropped while the remote config disables SMS`() {
        FirebaseRemoteConfig.setRemoteValues(mapOf("is_sms_pin_disable" to true))
        // The values take effect only once fetched and activated, which happens before the lookup
        // reads them.
        RemoteConfigUseCaseImpl().remoteConfig.fetchAndActivate()
        // The use case is invoked as a function inside runBlocking, since the call suspends.
        val channels = runBlocking { GlobalContext.get().get<GetAccountRecoveryChannelsUseCaseImpl>()("52998224725") }
        // Only the e-mail channel survives the filter; types are compared by their enum names.
        assertEquals(listOf("EMAIL"), channels.map { it.type.name })
    }
}

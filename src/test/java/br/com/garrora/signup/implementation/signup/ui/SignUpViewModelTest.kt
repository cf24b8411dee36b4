/*
 * Tests SignUpViewModel and SignUpPinCodeViewModel directly. User data is written into
 * viewModel.user and a call is started, then its state is polled until the expected status and the
 * error texts, codes and side flags are compared. Before a second attempt in the same test the
 * state is reset, so the next wait sees the new outcome and not the old one.
 */
package br.com.garrora.signup.implementation.signup.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.signup.shared.signup.model.CodeType
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.components.viewstate.Status
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class SignUpViewModelTest {

    @get:Rule
    val appRule = AppRule()
    /**
     * Both are resolved lazily on first use inside a test, after the rules have applied.
     */
    private val viewModel by lazy { GlobalContext.get().get<SignUpViewModel>() }
    private val pinViewModel by lazy { GlobalContext.get().get<SignUpPinCodeViewModel>() }

    /**
     * Fills every field with these values unless overridden; this.cpf and this.email are needed
     * because the parameters shadow the properties.
     */
    private fun fill(cpf: String = "11144477735", email: String = "ana@example.com") = viewModel.user.apply {
        // The birth date here carries slashes, unlike the digits typed on screen.
        name = "Ana Lima"; this.cpf = cpf; this.email = email; birth = "01/01/1990"; cellphone = "11987654321"
    }

    @Test
    fun `validating data without an error code picks the text by the HTTP status, and an error with a code is kept`() {
        // This CPF leads to the 409 conflict, which also raises the create-account dialog flag.
        fill(cpf = "52998224725")
        viewModel.validateData()
        awaitMain { viewModel.stateUiLocal.value.validationState.status == Status.ERROR }
        val conflict = viewModel.stateUiLocal.value.validationState.error
        assertEquals("Esta conta já existe", conflict?.title)
        assertEquals(409, conflict?.code)
        assertTrue(viewModel.showCreateAccountErrorDialog.value)

        viewModel.resetValidationState()
        // The default CPF with this e-mail fails on the e-mail instead.
        fill(email = "conta@example.com")
        viewModel.validateData()
        awaitMain { viewModel.stateUiLocal.value.validationState.status == Status.ERROR }
        assertEquals("E-mail em uso", viewModel.stateUiLocal.value.validationState.error?.title)
        // The failed validation left registration unstarted, so its state stays INITIAL.
        assertEquals(Status.INITIAL, viewModel.stateUiLocal.value.registerState.status)
    }

    @Test
    fun `the SMS channel is offered only while the remote config does not disable it`() {
        // The order is checked too: SMS before e-mail.
        assertArrayEquals(arrayOf(CodeType.SMS, CodeType.EMAIL), viewModel.getSendPinChannels())

        FirebaseRemoteConfig.setRemoteValues(mapOf("is_sms_pin_disable" to true))
        // The new value is seen only after fetch and activate.
        RemoteConfigUseCaseImpl().remoteConfig.fetchAndActivate()
        assertArrayEquals(arrayOf(CodeType.EMAIL), viewModel.getSendPinChannels())
    }

    @Test
    fun `a wrong pin shows the default text, a right one validates the account`() {
        pinViewModel.registerPinCode("ana@example.com", "000000")
        awaitMain { pinViewModel.stateUiLocal.value.checkRegisterPinState.status == Status.ERROR }
        assertEquals("Código incorreto", pinViewModel.stateUiLocal.value.checkRegisterPinState.error?.title)
        // The loading flag is cleared once the check fails.
        assertEquals(false, pinViewModel.isPinLoading.value)

        // Returns the status to INITIAL so the wait for SUCCESS starts from a clean state.
        pinViewModel.resetCheckRegisterPinState()
        pinViewModel.registerPinCode("ana@example.com", "123456")
        awaitMain { pinViewModel.stateUiLocal.value.checkRegisterPinState.status == Status.SUCCESS }
        // Checking the code leaves the resend state untouched.
        assertEquals(Status.INITIAL, pinViewModel.stateUiLocal.value.resendPinState.status)
    }
}

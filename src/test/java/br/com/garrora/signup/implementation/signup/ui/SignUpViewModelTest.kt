package br.com.garrora.signup.implementation.signup.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.navigation.TermsOfUseNavigation
import br.com.garrora.remoteconfig.implementation.domain.IsLoginNewDesignSystemEnabledUseCaseImpl
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.signup.implementation.login.usecases.SaveEmailUseCase
import br.com.garrora.signup.implementation.service.SignUpApi
import br.com.garrora.signup.implementation.signup.data.SignUpRepositoryImpl
import br.com.garrora.signup.implementation.signup.model.allos.UserDataValidator
import br.com.garrora.signup.implementation.signup.usecases.GetUserSignUpSendPinChannelsUseCaseImpl
import br.com.garrora.signup.implementation.signup.usecases.SignUpRegisterPinCodeUseCaseImpl
import br.com.garrora.signup.implementation.signup.usecases.SignUpRegisterUseCaseImpl
import br.com.garrora.signup.implementation.signup.usecases.SignUpResendPinCodeUseCaseImpl
import br.com.garrora.signup.implementation.signup.usecases.SignUpValidateUseCaseImpl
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

@RunWith(AndroidJUnit4::class)
class SignUpViewModelTest {

    @get:Rule
    val appRule = AppRule()
    private val repository by lazy { SignUpRepositoryImpl(NetworkConfig.provideApi(appRule.app, SignUpApi::class.java)) }
    private val remoteConfig = RemoteConfigUseCaseImpl()
    private val viewModel by lazy {
        SignUpViewModel(
            SignUpValidateUseCaseImpl(repository),
            SignUpRegisterUseCaseImpl(repository),
            object : TermsOfUseNavigation { override fun openTermsOfUse() {} },
            GetUserSignUpSendPinChannelsUseCaseImpl(remoteConfig),
            UserDataValidator(),
            IsLoginNewDesignSystemEnabledUseCaseImpl(remoteConfig),
        )
    }
    private val pinViewModel by lazy {
        SignUpPinCodeViewModel(
            SignUpResendPinCodeUseCaseImpl(repository),
            SignUpRegisterPinCodeUseCaseImpl(repository),
            object : SaveEmailUseCase {},
        )
    }

    private fun fill(cpf: String = "11144477735", email: String = "ana@example.com") = viewModel.user.apply {
        name = "Ana Lima"; this.cpf = cpf; this.email = email; birth = "01/01/1990"; cellphone = "11987654321"
    }

    @Test
    fun `validating data without an error code picks the text by the HTTP status, and an error with a code is kept`() {
        fill(cpf = "52998224725")
        viewModel.validateData()
        awaitMain { viewModel.stateUiLocal.value.validationState.status == Status.ERROR }
        val conflict = viewModel.stateUiLocal.value.validationState.error
        assertEquals("Esta conta já existe", conflict?.title)
        assertEquals(409, conflict?.code)
        assertTrue(viewModel.showCreateAccountErrorDialog.value)

        viewModel.resetValidationState()
        fill(email = "conta@example.com")
        viewModel.validateData()
        awaitMain { viewModel.stateUiLocal.value.validationState.status == Status.ERROR }
        assertEquals("E-mail em uso", viewModel.stateUiLocal.value.validationState.error?.title)
        assertEquals(Status.INITIAL, viewModel.stateUiLocal.value.registerState.status)
    }

    @Test
    fun `valid data is validated and registered with the chosen channel`() {
        fill()
        viewModel.validateData()
        awaitMain { viewModel.stateUiLocal.value.validationState.status == Status.SUCCESS }

        viewModel.user.password = "Senha@123"
        viewModel.user.sendBy = CodeType.EMAIL
        viewModel.registerData()
        awaitMain { viewModel.stateUiLocal.value.registerState.status == Status.SUCCESS }
        assertEquals(
            "EMAIL",
            appRule.backend.get("/_pending/ana@example.com")?.let { Regex("\"sendBy\":\"(\\w+)\"").find(it)?.groupValues?.get(1) },
        )
    }

    @Test
    fun `the SMS channel is offered only while the remote config does not disable it`() {
        assertArrayEquals(arrayOf(CodeType.SMS, CodeType.EMAIL), viewModel.getSendPinChannels())

        FirebaseRemoteConfig.setRemoteValues(mapOf("is_sms_pin_disable" to true))
        remoteConfig.remoteConfig.fetchAndActivate()
        assertArrayEquals(arrayOf(CodeType.EMAIL), viewModel.getSendPinChannels())
    }

    @Test
    fun `a wrong pin shows the default text, a right one validates the account`() {
        pinViewModel.registerPinCode("ana@example.com", "000000")
        awaitMain { pinViewModel.stateUiLocal.value.checkRegisterPinState.status == Status.ERROR }
        assertEquals("Código incorreto", pinViewModel.stateUiLocal.value.checkRegisterPinState.error?.title)
        assertEquals(false, pinViewModel.isPinLoading.value)

        pinViewModel.resetCheckRegisterPinState()
        pinViewModel.registerPinCode("ana@example.com", "123456")
        awaitMain { pinViewModel.stateUiLocal.value.checkRegisterPinState.status == Status.SUCCESS }
        assertEquals(Status.INITIAL, pinViewModel.stateUiLocal.value.resendPinState.status)
    }
}

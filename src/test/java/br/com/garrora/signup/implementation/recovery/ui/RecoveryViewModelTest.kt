package br.com.garrora.signup.implementation.recovery.ui

import androidx.test.ext.junit.runners.AndroidJUnit4
import br.com.garrora.customer.config.NetworkConfig
import br.com.garrora.remoteconfig.implementation.domain.RemoteConfigUseCaseImpl
import br.com.garrora.signup.implementation.recovery.data.RecoveryRepositoryImpl
import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelModel
import br.com.garrora.signup.implementation.recovery.model.AccountRecoveryChannelType
import br.com.garrora.signup.implementation.recovery.usecases.ChangePasswordUseCaseImpl
import br.com.garrora.signup.implementation.recovery.usecases.CheckPinCodeRecoveryUseCaseImpl
import br.com.garrora.signup.implementation.recovery.usecases.GetAccountRecoveryChannelsUseCaseImpl
import br.com.garrora.signup.implementation.recovery.usecases.PasswordRecoveryUseCaseImpl
import br.com.garrora.signup.implementation.recovery.usecases.ResendRecoverPinCodeUseCaseImpl
import br.com.garrora.signup.implementation.service.SignUpApi
import br.com.garrora.testing.AppRule
import br.com.garrora.testing.awaitMain
import co.callarel.apolo.core.components.viewstate.Status
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class RecoveryViewModelTest {

    @get:Rule
    val appRule = AppRule()
    private val repository by lazy { RecoveryRepositoryImpl(NetworkConfig.provideApi(appRule.app, SignUpApi::class.java)) }
    private val remoteConfig = RemoteConfigUseCaseImpl()
    private val channelsUseCase by lazy { GetAccountRecoveryChannelsUseCaseImpl(repository, remoteConfig) }
    private val viewModel by lazy {
        RecoveryViewModel(
            PasswordRecoveryUseCaseImpl(repository),
            CheckPinCodeRecoveryUseCaseImpl(repository),
            ResendRecoverPinCodeUseCaseImpl(repository),
            ChangePasswordUseCaseImpl(repository),
            channelsUseCase,
        )
    }

    private fun state() = viewModel.stateUiLocal.value

    @Test
    fun `the CPF's channels load and the chosen one is found whatever its case`() {
        viewModel.recoverParameterDomain.documentNumber = "52998224725"
        viewModel.getAccountRecoveryChannels()
        awaitMain { state().accountRecoveryChannelsState.status == Status.SUCCESS }
        assertEquals(
            setOf(
                AccountRecoveryChannelModel(AccountRecoveryChannelType.PHONE, "(11) *****-4321"),
                AccountRecoveryChannelModel(AccountRecoveryChannelType.EMAIL, "an***@example.com"),
            ),
            (state().accountRecoveryChannelsState.data as List<*>).toSet(),
        )
        viewModel.recoverParameterDomain.selectedRecoveryChannel = "EMAIL"
        assertEquals(AccountRecoveryChannelType.EMAIL, viewModel.getSelectedRecoveryChannel()?.type)
    }

    @Test
    fun `a CPF without an account fails the lookup with the HTTP status`() {
        viewModel.recoverParameterDomain.documentNumber = "11144477735"
        viewModel.getAccountRecoveryChannels()
        awaitMain { state().accountRecoveryChannelsState.status == Status.ERROR }
        assertEquals(404, state().accountRecoveryChannelsState.error?.code)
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

        viewModel.recoverParameterDomain.documentNumber = "52998224725"
        viewModel.checkPinCode("000000")
        awaitMain { state().checkPinCodeState.status == Status.ERROR }
        assertEquals("Código incorreto", state().checkPinCodeState.error?.title)
        assertEquals(400, state().checkPinCodeState.error?.code)
    }

    @Test
    fun `the right code lets the password be changed`() {
        viewModel.recoverParameterDomain.apply { documentNumber = "52998224725"; selectedRecoveryChannel = "email" }
        viewModel.checkPinCode("123456")
        awaitMain { state().checkPinCodeState.status == Status.SUCCESS }
        viewModel.recoverParameterDomain.apply { pin = "123456"; password = "Nova@1234" }
        viewModel.changePassword()
        awaitMain { state().changePasswordState.status == Status.SUCCESS }
        assertEquals(true, appRule.backend.get("/_recovery/52998224725")?.contains("Nova@1234"))
    }

    @Test
    fun `phone channels are dropped while the remote config disables SMS`() {
        FirebaseRemoteConfig.setRemoteValues(mapOf("is_sms_pin_disable" to true))
        remoteConfig.remoteConfig.fetchAndActivate()
        val channels = runBlocking { channelsUseCase("52998224725") }
        assertEquals(listOf("EMAIL"), channels.map { it.type.name })
    }
}

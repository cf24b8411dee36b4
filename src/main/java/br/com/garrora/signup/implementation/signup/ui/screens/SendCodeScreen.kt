/*
 * Lets the user pick the channel for the validation code and starts account registration. The
 * selection lives in local state seeded from the user's sendBy, and the CTA is enabled once a
 * channel is set. A tap runs SendCodeSaveAction with that selection, and registerData is called
 * only when the action reports the selection valid. The bottom step follows registerState, and its
 * success and error callbacks, like the back arrow, each reset that state.
 */
package br.com.garrora.signup.implementation.signup.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import br.com.garrora.customer.moocaplaza.R
import br.com.garrora.signup.implementation.signup.ui.SignUpViewModel
import br.com.garrora.signup.implementation.signup.ui.components.SignUpBottomStep
import br.com.garrora.signup.implementation.signup.ui.components.SignUpStep
import br.com.garrora.signup.shared.signup.model.CodeType
import co.callarel.apolo.core.components.toolbar.MallToolbar
import kotlinx.coroutines.launch

/**
 * Step 3 of the sign-up: the channel that receives the validation code (SMS is offered only
 * while the remote config allows it). The CTA registers the account, which sends the code, and
 * then opens the pin code screen.
 */
@Composable
internal fun SendCodeScreen(
    viewModel: SignUpViewModel,
    navController: NavHostController,
    startPinCodeActivity: () -> Unit,
) {
    val state = viewModel.stateUiLocal.value
    val scope = rememberCoroutineScope()
    // Read once when the screen first composes; recomposition does not ask the view model again.
    val channels = remember { viewModel.getSendPinChannels() }
    // Null means nothing is chosen and keeps the CTA disabled. A sendBy already on the user comes
    // back preselected.
    val selectedItem = remember { mutableStateOf<CodeType?>(viewModel.user.sendBy) }

    Scaffold(
        topBar = {
            MallToolbar(
                title = stringResource(R.string.msg_send_code),
                mainIconResource = R.drawable.ic_arrow_back,
                mainIconOnPressClick = {
                    viewModel.resetRegisterState()
                    navController.popBackStack()
                },
            )
        },
        bottomBar = {
            SignUpBottomStep(
                modifier = Modifier.navigationBarsPadding(),
                viewState = state.registerState,
                enableButton = selectedItem.value != null,
                step = SignUpStep.STEP_03,
                clickButton = {
                    scope.launch {
                        // The action is built with a callback, the selection state and the view
                        // model, and is invoked with the launched coroutine's scope. Registration
                        // runs only through the callback, when valid is true.
                        SendCodeSaveAction({ valid -> if (valid) viewModel.registerData() }, selectedItem, viewModel)(this)
                    }
                },
                onSuccess = {
                    viewModel.resetRegisterState()
                    startPinCodeActivity()
                },
                onError = { viewModel.resetRegisterState() },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp)) {
            Spacer(Modifier.height(16.dp))
            Text("Escolha onde você quer receber o código de validação")
            channels.forEach { codeType ->
                Spacer(Modifier.height(8.dp))
                // The tag comes from the enum name, so CodeType.SMS gets "signup_channel_sms". SMS
                // shows the cellphone, and every other channel shows the e-mail, empty when the
                // user has none.
                CreateCodeTypeSelection(
                    modifier = Modifier.testTag("signup_channel_${codeType.name.lowercase()}"),
                    codeType = codeType,
                    selectedItem = selectedItem.value,
                    info = if (codeType == CodeType.SMS) viewModel.user.cellphone.orEmpty() else viewModel.user.email.orEmpty(),
                    updateSelection = { selectedItem.value = it },
                )
            }
        }
    }
}
